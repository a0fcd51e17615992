/*
 * Encrypts text of characters '!' to '~' into text of the same length and range. setEncryptStr has
 * init seed a 94-entry permutation from two fixed key strings. encrypt maps each character through
 * it, offset by the running sum of the earlier plaintext, and getEncryptStr returns the stored
 * result.
 */
package com.jalriro.encrypt;

public class axEncrypt {
	private static final String fixKeys = "41171773";
	private static final String siteKeys = "intellier";
	private static final byte AXSC = 33;
	private static final byte AXEC = 126;
	private static final byte AXE = (AXEC - AXSC + 1);
	private String encryptStr = "";

	public axEncrypt() {
		this.encryptStr = "";
	}

	public String getEncryptStr() {
		return this.encryptStr;
	}

	public void setEncryptStr(String str, String sKey, int nCryptLen) {
		byte[] chBuff = new byte[str.length()];
		byte[] chKeyTemp;

		rc4_state_en stRec = new rc4_state_en();

		// encrypt key init
		chKeyTemp = fixKeys.getBytes();
		this.init(stRec, chKeyTemp, fixKeys.length());

		// encrypt data
		chKeyTemp = str.getBytes();
		this.encrypt(stRec, chKeyTemp, chBuff, str.length());

		this.encryptStr = (new String(chBuff)).trim();
		return;
	}

	private void init(rc4_state_en stRec, byte[] chKey, int nKlen) {
		int i, j, ch;
		int nKeyLength = siteKeys.length();
		byte[] siteKey = siteKeys.getBytes();
		byte[] chTkey = new byte[256];

		// translate key
		for (i = 0; i < nKlen; ++i) {
			if (nKeyLength > 0) {
				// Both key characters are shifted to 0..93 and XORed, which gives at most 127,
				// then the result is reduced mod 94.
				chTkey[i] = (byte) ((chKey[i] - AXSC) ^ (siteKey[(i % nKeyLength)]
						- AXSC));
				chTkey[i] = (byte) (chTkey[i] % AXE);
			} else {
				chTkey[i] = (byte) (chKey[i] - AXSC);
			}
		}
		for (i = 0; i < AXE; i++) {
			stRec.enc[i] = (byte) i;
		}
		stRec.index1 = 0x00;
		stRec.index2 = 0x00;
		// shuffle the table with the translated key
		ch = 0;
		for (j = 0; j < AXE; ++j) {
			// The swaps turn the identity table into a key-dependent permutation of 0..93.
			ch = (ch + (stRec.enc[j] + chTkey[j % nKlen])) % AXE;
			byte chTemp = stRec.enc[j];
			stRec.enc[j] = stRec.enc[ch];
			stRec.enc[ch] = chTemp;
		}
		for (i = 0; i < AXE; i++) {
			stRec.dec[stRec.enc[i]] = (byte) i;
		}
		return;
	}

	private void encrypt(rc4_state_en stRec, byte[] chSrc, byte[] chDest,
			int nSlen) {
		int i, j;
		for (i = 0; i < nSlen; i++) {
			if (chSrc[i] < AXSC || chSrc[i] > AXEC)
				throw new IllegalArgumentException("character outside '!' to '~'");
			// Shifting to 0..93 keeps each table index inside the 94 used entries.
			chSrc[i] = (byte) (chSrc[i] - AXSC);
		}
		j = 0;
		for (i = 0; i < nSlen; ++i) {
			// The index is the sum of the plaintext so far, mod 94. For example, "AB" shifts to 32
			// and 33, so the output is enc[32] and then enc[65].
			chDest[i] = stRec.enc[(j + chSrc[i]) % AXE];
			j = (j + chSrc[i]) % AXE;
		}

		for (i = 0; i < nSlen; i++)
			chDest[i] = (byte) (chDest[i] + AXSC);

		return;
	}
}
