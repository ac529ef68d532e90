/*
 * Stand-in for the adapter host's document builder, which is not part of this project: it builds
 * the document as a Jackson JSON tree in which every field holds an array of its values.
 */
package io.github.talvirex.adaptersdk.host;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import io.github.talvirex.adaptersdk.schema.SchemaField;
import io.github.talvirex.adaptersdk.schema.builders.JsonBuilder;
import io.github.talvirex.adaptersdk.schema.builders.SchemaObjectBuilder;

import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

public final class JsonDocumentBuilder implements SchemaObjectBuilder {
    private static final JsonNodeFactory NODES = JsonNodeFactory.instance;

    private JsonNode document = NODES.objectNode();

    public JsonNode getDocument() {
        return document;
    }

    @Override
    public void setStringFieldValue(SchemaField field, String value) {
        setStringFieldValue(field, Collections.singletonList(value));
    }

    @Override
    public void setStringFieldValue(SchemaField field, String... values) {
        setStringFieldValue(field, Arrays.asList(values));
    }

    @Override
    public void setStringFieldValue(SchemaField field, List<String> values) {
        final ArrayNode array = NODES.arrayNode();
        values.forEach(array::add);
        store(field, array);
    }

    @Override
    public void addStringFieldValue(SchemaField field, String value) {
        ((ObjectNode) document).withArrayProperty(field.getFieldName()).add(value);
    }

    @Override
    public void setIntegerFieldValue(SchemaField field, int value) {
        store(field, NODES.arrayNode().add(value));
    }

    @Override
    public void setLongFieldValue(SchemaField field, long value) {
        store(field, NODES.arrayNode().add(value));
    }

    @Override
    public void setBooleanFieldValue(SchemaField field, boolean value) {
        store(field, NODES.arrayNode().add(value));
    }

    @Override
    public void setInstantFieldValue(SchemaField field, Instant value) {
        store(field, NODES.arrayNode().add(value.toString()));
    }

    @Override
    public void setJsonFieldValue(SchemaField field, Consumer<JsonBuilder> director) {
        setJsonFieldValue(field, Stream.of(director));
    }

    @Override
    public void setJsonFieldValue(SchemaField field, Stream<Consumer<JsonBuilder>> directors) {
        final ArrayNode array = NODES.arrayNode();
        directors.forEach(director -> {
            final JacksonJsonBuilder jsonBuilder = new JacksonJsonBuilder();
            director.accept(jsonBuilder);
            array.add(jsonBuilder.toTree());
        });
        store(field, array);
    }

    @Override
    public void setFlattenedFieldValue(SchemaField field, Consumer<SchemaObjectBuilder> director) {
        setFlattenedFieldValue(field, Stream.of(director));
    }

    @Override
    public void setFlattenedFieldValue(SchemaField field, Stream<Consumer<SchemaObjectBuilder>> directors) {
        final ArrayNode array = NODES.arrayNode();
        directors.forEach(director -> {
            final JsonDocumentBuilder child = new JsonDocumentBuilder();
            director.accept(child);
            array.add(child.document);
        });
        store(field, array);
    }

    @Override
    public void clearField(SchemaField field) {
        if (field == null) {
            document = NODES.objectNode();
        } else {
            ((ObjectNode) document).remove(field.getFieldName());
        }
    }

    // A null field stands for this builder's own value.
    private void store(SchemaField field, ArrayNode values) {
        if (field == null) {
            document = values;
        } else {
            ((ObjectNode) document).set(field.getFieldName(), values);
        }
    }
}
