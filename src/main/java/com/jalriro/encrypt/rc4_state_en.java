package com.jalriro.encrypt;

/**
 * Holds the permutation enc and its inverse dec from axEncrypt.init. Only entries 0..93 are used.
 */
class rc4_state_en
{
	byte enc[] = new byte[256];
	byte dec[] = new byte[256];
	byte index1;
	byte index2;
}
