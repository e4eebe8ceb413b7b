package com.elremex.bluppy;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Reversible encoding of the numbers saved in preferences, so they are not stored as plain
 * digits: each byte is mixed with a repeating key, then written as Base64.
 */
final class Codec {
	private static final byte[] KEY = "bluppy-save".getBytes(StandardCharsets.US_ASCII);

	private Codec() {
	}

	static String encode(String value) {
		return Base64.getEncoder().encodeToString(mix(value.getBytes(StandardCharsets.UTF_8)));
	}

	static String decode(String code) {
		return new String(mix(Base64.getDecoder().decode(code)), StandardCharsets.UTF_8);
	}

	private static byte[] mix(byte[] bytes) {
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] ^= KEY[i % KEY.length];
		}
		return bytes;
	}
}
