/*
 * Supplies Retrofit converters that run bodies through one Gson instance, whose adapters map JSON
 * null strings to empty strings and parse dates in a /Date(...)/ form. Requests are written as
 * UTF-8 JSON. Responses are read to a string and logged. They then either pass through the
 * ResponseParser, whose returned element is bound to the target type, or are read directly when no
 * parser is set. With a parser, any failure, including an ApiException thrown by the parser
 * itself, is rethrown as an ApiException with code and status 0 and the original message.
 */
package com.lansator.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Date;

/**
 * 基于Gson的转换器工厂，统一捕获响应解析异常，空字符串统一转换
 */
public class ApiConverterFactory extends retrofit2.Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    /**
     * Set by the parser constructor. The no-argument constructor delegates to it with a null parser.
     */
    Gson gson;

    /**
     * Optional; when null, responses are read as raw JSON with no envelope handling.
     */
    private ResponseParser parser;

    public ApiConverterFactory() {
        this(null);
    }

    public ApiConverterFactory(ResponseParser parser) {
        this.parser = parser;
        final GsonBuilder builder = new GsonBuilder();
        // Adapters are registered before create() because the built Gson cannot be changed
        // afterwards; DateDeserializer is handed this factory.
        builder.registerTypeAdapter(Date.class, new DateDeserializer(this));
        // Applies to every String field of every type this factory converts, in both directions.
        builder.registerTypeAdapter(String.class, new StringAdapter());
        gson = builder.create();
    }

    @Override
    public retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter comes from the configured gson, so the String and Date rules also hold for
        // nested fields.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter<>(adapter, parser);
    }

    @Override
    public retrofit2.Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Defers to the base factory for string-valued parameters.
        return super.stringConverter(type, annotations, retrofit);
    }

    @Override
    public retrofit2.Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    private static class RequestBodyConverter<T> implements retrofit2.Converter<T, okhttp3.RequestBody> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        public RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public okhttp3.RequestBody convert(T value) throws IOException {
            okio.Buffer buffer = new okio.Buffer();
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF8_CHARSET);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the writer into the buffer; reading the buffer before this could
            // miss characters still held by the writer.
            jsonWriter.close();
            return okhttp3.RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }

    private static class ResponseBodyConverter<T> implements retrofit2.Converter<ResponseBody, T> {
        private final TypeAdapter<T> adapter;
        private final ResponseParser parser;

        public ResponseBodyConverter(TypeAdapter<T> adapter, ResponseParser parser) {
            this.adapter = adapter;
            this.parser = parser;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // Reads the whole body into memory once so it can be logged and then parsed.
            String json = value.string();
            ApiLog.info(json);
            if (parser != null) {
                try {
                    // The parser may unwrap an envelope, so the adapter binds whatever element the
                    // parser returns, not necessarily the whole body.
                    return adapter.fromJsonTree(parser.parse(json));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any code and status the parser put into an ApiException are replaced by 0
                    // and 0 here; only the message survives.
                    throw new ApiException(0, 0, e.getMessage());
                }
            } else {
                // A default Gson only supplies the reader; the adapter still carries the
                // registered String and Date rules.
                Gson gson = new Gson();
                JsonReader jsonReader = gson.newJsonReader(new StringReader(json));
                try {
                    return adapter.read(jsonReader);
                } finally {
                    value.close();
                }
            }
        }
    }

    private static class StringAdapter extends TypeAdapter<String> {

        @Override
        public String read(JsonReader in) throws IOException {
            // An explicit JSON null yields an empty string; a field missing from the JSON is never
            // read here and keeps its default.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return "";
            }
            return in.nextString();
        }

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            // Null strings are sent as empty strings rather than as JSON null.
            if (value == null) {
                out.value("");
            } else {
                out.value(value);
            }
        }
    }
}
