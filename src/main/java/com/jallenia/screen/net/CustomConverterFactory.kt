package com.jallenia.screen.net

import com.google.gson.FieldNamingStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import unnamed.JsonField
import java.lang.reflect.Type

/**
 * JSON response bodies through Gson. A field marked with JsonField is read under the key the
 * annotation names; any other field under its own name.
 */
class CustomConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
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
}
