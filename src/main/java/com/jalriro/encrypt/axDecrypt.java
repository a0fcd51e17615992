/*
 * Reverses axEncrypt. setDecryptStr has init build a 94-entry permutation from the two fixed key
 * strings, and decrypt then undoes the sum-chained mapping. The result is read back with
 * getDecryptStr. Input may hold only '!' to '~'.
 */
package com.jalriro.encrypt;

public class axDecrypt {
	private static final String fixKeys = "41171773";
	private static final String siteKeys = "intellier";
	private static final byte AXSC = 33;
	private static final byte AXEC = 126;
	/**
	 * 126 - 33 + 1 = 94 characters in the alphabet.
	 */
	private static final byte AXE = (AXEC-AXSC+1);
	private String decryptStr = "";

	public axDecrypt() 
	{
		this.decryptStr = "";
	}

	public String getDecryptStr() 
	{
		return this.decryptStr;
	}

	public void setDecryptStr(String str, String sKey, int nCryptLen) 
	{	
		byte[] chBuff = new byte[str.length()];
		byte[] chKeyTemp;

		rc4_state_de stRec = new rc4_state_de();

		// decrypt key init
		chKeyTemp = fixKeys.getBytes();
		this.init(stRec, chKeyTemp, fixKeys.length());

		// decrypt data
		chKeyTemp = str.getBytes();
		this.decrypt(stRec, chKeyTemp, chBuff, str.length());

		this.decryptStr = (new String(chBuff)).trim();
		return;
	}

	private void init(rc4_state_de stRec, byte[] chKey, int nKlen) {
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
		// The key-driven swaps must match axEncrypt.init exactly, or decryption gives the wrong
		// text.
		for (j = 0; j < AXE; ++j) {
			ch = (ch + (stRec.enc[j] + chTkey[j % nKlen])) % AXE;
			byte chTemp = stRec.enc[j];
			stRec.enc[j] = stRec.enc[ch];
			stRec.enc[ch] = chTemp;
		}
		for (i = 0; i < AXE; i++) {
			// dec inverts enc, so dec[enc[p]] == p for p in 0..93.
			stRec.dec[stRec.enc[i]] = (byte) i;
		}
		return;
	}

	private void decrypt(rc4_state_de stRec, byte[] chSrc, byte[] chDest,
			int nSlen) 
		{
		int i, j, nSum;
		for (i = 0; i < nSlen; i++) {
			if (chSrc[i] < AXSC || chSrc[i] > AXEC)
				throw new IllegalArgumentException("character outside '!' to '~'");
			chSrc[i] = (byte) (chSrc[i] - AXSC);
		}
		// decrypt large data
		nSum = 0;
		for (i = 0; i < nSlen; ++i) 
		{
			// dec yields (sum + plain) mod 94. Subtracting the sum of the earlier plaintext
			// recovers plain. For example, enc[65] following a first value of 32 gives 65 - 32 =
			// 33, which is 'B'.
			j = stRec.dec[chSrc[i]] - (nSum % AXE);
			if (j < 0)
				j += AXE;
			j %= AXE;
			chDest[i] = (byte) j;
			// The sum uses the recovered 0-based values, the same ones the encryptor summed.
			nSum += chDest[i];
		}

		for (i = 0; i < nSlen; i++)
			chDest[i] = (byte) (chDest[i] + AXSC);

		return;
	}
}
