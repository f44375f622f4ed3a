// Stand-in for the AppBrain SDK's protobuf byte string: immutable bytes read as UTF-8.
package com.appbrain.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

public final class ByteString {
	private final byte[] bytes;

	public ByteString(byte[] bytes) {
		this.bytes = bytes.clone();
	}

	public String toStringUtf8() {
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public boolean isValidUtf8() {
		try {
			StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes));
			return true;
		} catch (CharacterCodingException e) {
			return false;
		}
	}
}
