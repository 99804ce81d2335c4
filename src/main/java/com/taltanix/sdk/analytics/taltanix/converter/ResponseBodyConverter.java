package com.taltanix.sdk.analytics.taltanix.converter;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * 响应体：JSON 经 Moshi 读成对象
 */
final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
	private final JsonAdapter<T> adapter;

	ResponseBodyConverter(JsonAdapter<T> adapter) {
		this.adapter = adapter;
	}

	@Override
	public T convert(ResponseBody value) throws IOException {
		try {
			return adapter.fromJson(value.source());
		} finally {
			value.close();
		}
	}
}
