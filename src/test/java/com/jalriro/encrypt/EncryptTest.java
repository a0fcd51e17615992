/*
 * Tests the encrypt and decrypt classes through helpers that build a fresh object per call,
 * checking fixed cipher pairs, a full round trip and rejection of out-of-range input.
 */
package com.jalriro.encrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class EncryptTest {
	private static String encrypt(String text) {
		axEncrypt encrypt = new axEncrypt();
		encrypt.setEncryptStr(text, "", 0);
		return encrypt.getEncryptStr();
	}

	private static String decrypt(String text) {
		axDecrypt decrypt = new axDecrypt();
		decrypt.setDecryptStr(text, "", 0);
		return decrypt.getDecryptStr();
	}

	@Test
	public void encryptsToKnownCipherText() {
		assertEquals("^bt5!5<1", encrypt("Hello123"));
	}

	@Test
	public void decryptsToKnownText() {
		assertEquals("P@ssw0rd!", decrypt("%?_ul'wkk"));
	}

	@Test
	public void roundTripsEveryPrintableCharacter() {
		StringBuilder text = new StringBuilder();
		// The range '!' through '~' is every printable ASCII character except the space.
		for (char c = '!'; c <= '~'; c++) {
			text.append(c);
		}
		assertEquals(text.toString(), decrypt(encrypt(text.toString())));
	}

	@Test
	public void rejectsCharactersOutsideTheRange() {
		// The space in "a b" falls below '!', so both directions are expected to throw.
		assertThrows(IllegalArgumentException.class, () -> encrypt("a b"));
		assertThrows(IllegalArgumentException.class, () -> decrypt("a b"));
	}
}
