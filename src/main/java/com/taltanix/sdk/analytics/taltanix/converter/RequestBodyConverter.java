package com.taltanix.sdk.analytics.taltanix.converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

/**
 * 请求体：对象经 Moshi 写成 JSON
 */
final class RequestBodyConverter<T> implements Converter<T, RequestBody> {
	private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

	private final JsonAdapter<T> adapter;

	RequestBodyConverter(JsonAdapter<T> adapter) {
		this.adapter = adapter;
	}

	@Override
	public RequestBody convert(T value) throws IOException {
		Buffer buffer = new Buffer();
		adapter.toJson(JsonWriter.of(buffer), value);
		return RequestBody.create(buffer.readByteString(), MEDIA_TYPE);
	}
}
