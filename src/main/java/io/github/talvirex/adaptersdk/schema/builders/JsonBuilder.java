/*
 * Writes JSON token by token; callers pair each start with its end and name every object member
 * before its value.
 */
package io.github.talvirex.adaptersdk.schema.builders;

public interface JsonBuilder {
    void writeStartObject();

    void writeEndObject();

    void writeStartArray();

    void writeEndArray();

    void writeFieldName(String name);

    void writeString(String value);

    void writeInteger(int value);

    void writeBoolean(boolean value);
}
