/*
 * Encrypts and decrypts strings with DES in ECB mode with PKCS5 padding, using a key fixed in the
 * class. The cipher bytes travel as Base64 without line breaks.
 */
package com.Garrelio.sdk.GameSdktools;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The portal protocol's cipher: DES of the UTF-8 text, in Base64. Passwords go out encrypted,
 * urls come back encrypted.
 */
public class StringCipher {

	private static final byte[] KEY = "Gsdk2026".getBytes();

	public String encrypt(String text) throws Exception {
		return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
	}

	public String decrypt(String text) throws Exception {
		return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
	}

	private Cipher cipher(int mode) throws Exception {
		// A new Cipher is built per call, since a Cipher instance holds state. Decrypting throws
		// on text that isn't Base64 or isn't padded DES output.
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(KEY, "DES"));
		return cipher;
	}
}
