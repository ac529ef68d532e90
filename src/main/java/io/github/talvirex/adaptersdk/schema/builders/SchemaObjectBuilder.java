/*
 * Sets typed values on SchemaField keys of one document object. Nested content comes from director
 * callbacks, which are handed either a JsonBuilder for raw JSON or a SchemaObjectBuilder for a
 * record built from schema keys.
 */
package io.github.talvirex.adaptersdk.schema.builders;

import io.github.talvirex.adaptersdk.schema.SchemaField;

import java.time.Instant;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

public interface SchemaObjectBuilder {
    void setStringFieldValue(SchemaField field, String value);

    void setStringFieldValue(SchemaField field, String... values);

    void setStringFieldValue(SchemaField field, List<String> values);

    void addStringFieldValue(SchemaField field, String value);

    void setIntegerFieldValue(SchemaField field, int value);

    void setLongFieldValue(SchemaField field, long value);

    void setBooleanFieldValue(SchemaField field, boolean value);

    void setInstantFieldValue(SchemaField field, Instant value);

    /**
     * The director writes the field's value through the JsonBuilder it receives, and the Stream
     * overload takes several directors, each its own callback.
     */
    void setJsonFieldValue(SchemaField field, Consumer<JsonBuilder> director);

    void setJsonFieldValue(SchemaField field, Stream<Consumer<JsonBuilder>> directors);

    void setFlattenedFieldValue(SchemaField field, Consumer<SchemaObjectBuilder> director);

    void setFlattenedFieldValue(SchemaField field, Stream<Consumer<SchemaObjectBuilder>> directors);

    void clearField(SchemaField field);
}
