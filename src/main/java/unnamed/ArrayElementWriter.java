package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.annotation.Nullable;

public final class ArrayElementWriter extends ElementAdapter<Object> {
    public final ElementAdapter elementAdapter;

    public ArrayElementWriter(ElementAdapter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    // writes every element of the array through the element adapter
    @Override
    public final void write(JsonWriter jsonWriter, @Nullable Object elem) throws IOException {
        // A null array writes nothing at all, not even a JSON null.
        if (elem == null) {
            return;
        }

        // Reflective access also covers primitive arrays; a non-array value throws
        // IllegalArgumentException.
        int length = Array.getLength(elem);

        for (int i = 0; i < length; ++i) {
            this.elementAdapter.write(jsonWriter, Array.get(elem, i));
        }

    }
}
