package com.jallenia.screen.net

import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import unnamed.JsonField
import java.lang.reflect.Type

/**
 * JSON bodies through Gson. A field marked with JsonField is read and written under the key the
 * annotation names; any other field under its own name.
 */
class CustomConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        private val JSON = "application/json; charset=UTF-8".toMediaType()

        fun create(): Converter.Factory {
            val naming = FieldNamingStrategy { field ->
                field.getAnnotation(JsonField::class.java)?.value ?: field.name
            }
            return CustomConverterFactory(GsonBuilder().setFieldNamingStrategy(naming).create())
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use { adapter.read(gson.newJsonReader(it.charStream())) }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        return Converter<Any?, RequestBody> { value -> adapter.toJson(value).toRequestBody(JSON) }
    }
}
