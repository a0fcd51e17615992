/*
 * Prints each command-line argument beside its encrypted form and the decryption of that form, one
 * line per argument.
 */
import com.jalriro.encrypt.axDecrypt;
import com.jalriro.encrypt.axEncrypt;

public class EncryptExample {
	public static void main(String[] args) {
		for (String text : args) {
			axEncrypt encrypt = new axEncrypt();
			encrypt.setEncryptStr(text, "", 0);
			axDecrypt decrypt = new axDecrypt();
			decrypt.setDecryptStr(encrypt.getEncryptStr(), "", 0);
			System.out.println(text + " " + encrypt.getEncryptStr() + " " + decrypt.getDecryptStr());
		}
	}
}
