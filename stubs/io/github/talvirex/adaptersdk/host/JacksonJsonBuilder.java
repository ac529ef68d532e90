/*
 * Stand-in for the adapter host's JSON writer, which is not part of this project: it passes each
 * call on to a Jackson TokenBuffer and reads the written value back as a tree.
 */
package io.github.talvirex.adaptersdk.host;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.util.TokenBuffer;
import io.github.talvirex.adaptersdk.schema.builders.JsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;

final class JacksonJsonBuilder implements JsonBuilder {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final TokenBuffer buffer = new TokenBuffer(MAPPER, false);

    @Override
    public void writeStartObject() {
        write(JsonGenerator::writeStartObject);
    }

    @Override
    public void writeEndObject() {
        write(JsonGenerator::writeEndObject);
    }

    @Override
    public void writeStartArray() {
        write(JsonGenerator::writeStartArray);
    }

    @Override
    public void writeEndArray() {
        write(JsonGenerator::writeEndArray);
    }

    @Override
    public void writeFieldName(String name) {
        write(generator -> generator.writeFieldName(name));
    }

    @Override
    public void writeString(String value) {
        write(generator -> generator.writeString(value));
    }

    @Override
    public void writeInteger(int value) {
        write(generator -> generator.writeNumber(value));
    }

    @Override
    public void writeBoolean(boolean value) {
        write(generator -> generator.writeBoolean(value));
    }

    JsonNode toTree() {
        try {
            return MAPPER.readTree(buffer.asParser());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void write(Write write) {
        try {
            write.to(buffer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private interface Write {
        void to(JsonGenerator generator) throws IOException;
    }
}
