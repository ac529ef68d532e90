/*
 * Checks what AdapterSdkSchemaObjectBuilder writes into a JsonDocumentBuilder host by comparing
 * the host's JSON tree, as compact text, with an expected string after each group of calls. Each
 * test drives setters, adders and clear methods on the builder, then asserts on the shared host
 * document. Rejected input is checked through the IllegalArgumentException message, which names
 * the missing mandatory field. JUnit creates a new instance for each test method by default, so
 * the host and the builder start empty in every test.
 */
package io.github.talvirex.adaptersdk.schema;

import io.github.talvirex.adaptersdk.host.JsonDocumentBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import java.time.Instant;
import java.util.Arrays;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AdapterSdkSchemaObjectBuilderTest {
    private final JsonDocumentBuilder host = new JsonDocumentBuilder();
    private final AdapterSdkSchemaObjectBuilder builder = new AdapterSdkSchemaObjectBuilder(host);

    @Test
    void textFieldsAreSetReplacedAndCleared() {
        builder.setTitle("Draft");
        builder.setFrom("ana@example.org");
        // Setting TITLE again replaces its value. The expected text keeps TITLE ahead of FROM, so
        // a replaced field keeps its place.
        builder.setTitle("Final");
        assertDocument("{'TITLE':['Final'],'FROM':['ana@example.org']}");
        builder.clearFrom();
        assertDocument("{'TITLE':['Final']}");
    }

    @Test
    void multiValuedTextFieldsAreSetFromEachFormAndAddedTo() {
        builder.setAddressTo("ben@example.org", "cleo@example.org");
        // Adding appends to the values already set, which gives three addresses.
        builder.addAddressTo("dev@example.org");
        builder.setCreatedBy(Arrays.asList("ana", "ben"));
        assertDocument("{'ADDRESS_TO':['ben@example.org','cleo@example.org','dev@example.org'],'CREATED_BY':['ana','ben']}");
        builder.setCreatedBy("cleo");
        builder.clearAddressTo();
        // After the clear, adding starts a new ADDRESS_TO array, and that array now comes after
        // CREATED_BY in the document.
        builder.addAddressTo("eve@example.org");
        assertDocument("{'CREATED_BY':['cleo'],'ADDRESS_TO':['eve@example.org']}");
    }

    @Test
    void typedFieldsKeepTheirTypes() {
        builder.setColumnCount(3);
        // Five billion is above the int maximum of 2147483647, so this checks that the long setter
        // keeps the full value.
        builder.setFileSize(5_000_000_000L);
        builder.setHasAttachments(true);
        // The Instant is expected back as its ISO-8601 text.
        builder.setDateModified(Instant.parse("2026-12-01T08:30:00Z"));
        assertDocument("{'COLUMN_COUNT':[3],'FILE_SIZE':[5000000000],'HAS_ATTACHMENTS':[true],"
            + "'DATE_MODIFIED':['2026-12-01T08:30:00Z']}");
    }

    @Test
    void jsonObjectFieldsHoldOnlyWhatWasSet() {
        builder.setAccounts(Arrays.asList(
            account -> {
                account.setDisplayName("Ana");
                account.setHandles("ana@example.org", "@ana");
                account.setSender(true);
            },
            account -> {
                account.setIdentifier("42");
                account.addHandles("ben@example.org");
            }
        ));
        builder.setColumns(column -> {
            column.setName("amount");
            column.setGrammarMatches(Stream.of(match -> {
                match.setRules("currency");
                match.setWeight(7);
            }));
        });
        builder.setTableMetadata(table -> {
            table.setIsShuffled(true);
            table.setSampleRowCount(20);
        });
        // Inside a JSON object field, values are bare rather than one-element arrays. Keys follow
        // the builder's order, not the order of the calls: IDENTIFIER is set before HANDLES but
        // comes after it. A single director, as for COLUMNS, still gives a one-element array.
        assertDocument("{'ACCOUNTS':[{'DISPLAY_NAME':'Ana','HANDLES':['ana@example.org','@ana'],'SENDER':true},"
            + "{'HANDLES':['ben@example.org'],'IDENTIFIER':'42'}],"
            + "'COLUMNS':[{'GRAMMAR_MATCHES':[{'RULES':['currency'],'WEIGHT':7}],'NAME':'amount'}],"
            + "'TABLE_METADATA':[{'IS_SHUFFLED':true,'SAMPLE_ROW_COUNT':20}]}");

        // A table object that leaves out SAMPLE_ROW_COUNT is rejected, and the message's path runs
        // through the parent field.
        assertRejected("Mandatory field 'AdapterSdkSchema.TABLE_METADATA.SAMPLE_ROW_COUNT' is not set",
            () -> builder.setTableMetadata(table -> table.setIsShuffled(false)));
    }

    @Test
    void flattenedFieldsHoldChildDocuments() {
        builder.setMetadataFiles(Arrays.asList(
            file -> {
                file.setContent("From: ana");
                file.setExtension("headers");
            },
            file -> {
                file.setContent("score 0.1");
                file.setExtension("spam");
            }
        ));
        builder.setMipLabels(label -> {
            label.setId("label-1");
            label.setIsEncrypted(true);
            label.setSetdate(Instant.parse("2026-10-05T12:00:00Z"));
        });
        builder.setSecurityAttributes(attributes -> {
            attributes.addAllowedGroups("finance");
            attributes.addAllowedGroups("audit");
        });
        // Unlike JSON object fields, each child document stores every field as an array, and the
        // two addAllowedGroups calls accumulate into one array.
        assertDocument("{'METADATA_FILES':[{'CONTENT':['From: ana'],'EXTENSION':['headers']},"
            + "{'CONTENT':['score 0.1'],'EXTENSION':['spam']}],"
            + "'MIP_LABELS':[{'ID':['label-1'],'IS_ENCRYPTED':[true],'SETDATE':['2026-10-05T12:00:00Z']}],"
            + "'SECURITY_ATTRIBUTES':[{'ALLOWED_GROUPS':['finance','audit']}]}");

        assertRejected("Mandatory field 'AdapterSdkSchema.METADATA_FILES.EXTENSION' is not set",
            () -> builder.setMetadataFiles(file -> file.setContent("no extension")));
    }

    @Test
    void ocrHoldsListsOfEntries() {
        builder.setOcr(Arrays.asList(
            list -> list.set(Arrays.asList(
                entry -> {
                    entry.setConfidence(90);
                    entry.setValue("Invoice");
                },
                entry -> {
                    entry.setConfidence(75);
                    entry.setValue("Total");
                    entry.setType("word");
                }
            )),
            list -> list.set(entry -> {
                entry.setConfidence(60);
                entry.setValue("Page 2");
            })
        ));
        // OCR is an array of arrays: each outer director fills one inner list, and an entry
        // without setType simply has no TYPE key.
        assertDocument("{'OCR':[[{'CONFIDENCE':[90],'VALUE':['Invoice']},"
            + "{'CONFIDENCE':[75],'VALUE':['Total'],'TYPE':['word']}],"
            + "[{'CONFIDENCE':[60],'VALUE':['Page 2']}]]}");

        // The path in the message skips the inner list level and goes straight from OCR to the
        // entry's field.
        assertRejected("Mandatory field 'AdapterSdkSchema.OCR.CONFIDENCE' is not set",
            () -> builder.setOcr(list -> list.set(entry -> entry.setValue("blurred"))));
    }

    @Test
    void validateNamesTheMissingMandatoryField() {
        builder.setFileName("report.pdf");
        // MIMETYPE and TITLE are both missing here, yet only MIMETYPE is reported, so validate
        // names one missing field at a time in its own order.
        assertRejected("Mandatory field 'AdapterSdkSchema.MIMETYPE' is not set", builder::validate);
        builder.setMimetype("application/pdf");
        assertRejected("Mandatory field 'AdapterSdkSchema.TITLE' is not set", builder::validate);
        builder.setTitle("Report");
        // Validation passes with these three fields set, so no other top-level field is mandatory.
        builder.validate();
        builder.clearTitle();
        assertRejected("Mandatory field 'AdapterSdkSchema.TITLE' is not set", builder::validate);
        builder.clearFileName();
        // TITLE is missing here as well, yet FILE_NAME is named, so FILE_NAME is checked before
        // TITLE.
        assertRejected("Mandatory field 'AdapterSdkSchema.FILE_NAME' is not set", builder::validate);
    }

    private void assertDocument(String expected) {
        // Single quotes are swapped for double quotes so the expected JSON needs no escapes. The
        // comparison is on compact text, so both key order and spacing count.
        assertEquals(expected.replace('\'', '"'), host.getDocument().toString());
    }

    private static void assertRejected(String message, Executable call) {
        // assertThrows fails the test if the call returns normally or throws another type. It
        // hands back the exception so that its message can be compared.
        assertEquals(message, assertThrows(IllegalArgumentException.class, call).getMessage());
    }
}
