/*
 * Gson adapter base that writes the elements of any Java array, including primitive arrays, one
 * after another through one element adapter; subclasses still supply reading.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.annotation.Nullable;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

public abstract class ArrayElementWriter extends TypeAdapter<Object> {
    public final TypeAdapter elementAdapter;

    public ArrayElementWriter(TypeAdapter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    // writes every element of the array through the element adapter
    @Override
    public final void write(JsonWriter jsonWriter, @Nullable Object elem) throws IOException {
        // A null array writes nothing at all, not even a JSON null.
        if (elem == null) {
            return;
        }

        // Reflection serves every array type; a non-array argument makes Array.getLength throw
        // IllegalArgumentException.
        int length = Array.getLength(elem);

        // No beginArray or endArray is issued here, so the caller frames the output, and Array.get
        // hands primitives to the adapter boxed.
        for (int i = 0; i < length; ++i) {
            this.elementAdapter.write(jsonWriter, Array.get(elem, i));
        }

    }
}
