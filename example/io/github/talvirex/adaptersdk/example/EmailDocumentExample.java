/*
 * Builds one e-mail document by wrapping a JsonDocumentBuilder in an
 * AdapterSdkSchemaObjectBuilder, setting plain fields directly and nested ones through lambdas
 * that each fill one entry, then validating. It prints the JSON that the host collected, so the
 * output is read back from host and not from document.
 */
package io.github.talvirex.adaptersdk.example;

import io.github.talvirex.adaptersdk.host.JsonDocumentBuilder;
import io.github.talvirex.adaptersdk.schema.AdapterSdkSchemaObjectBuilder;

import java.time.Instant;
import java.util.Arrays;

/** Reports one e-mail as a document, through the stand-in for the adapter host, and prints it. */
public final class EmailDocumentExample {
    private EmailDocumentExample() {
    }

    public static void main(String[] args) {
        final JsonDocumentBuilder host = new JsonDocumentBuilder();
        final AdapterSdkSchemaObjectBuilder document = new AdapterSdkSchemaObjectBuilder(host);
        document.setTitle("Quarterly figures");
        document.setFileName("quarterly-figures.eml");
        document.setMimetype("message/rfc822");
        document.setFileSize(48213L);
        // Instant.parse takes an ISO-8601 string, and the trailing Z fixes it to UTC, so the value
        // does not depend on the machine's time zone.
        document.setDatePosted(Instant.parse("2026-11-30T09:15:00Z"));
        document.setAddressFrom("ana@example.org");
        document.setAddressTo("ben@example.org", "cleo@example.org");
        document.addAddressTo("dev@example.org");
        document.setAccounts(Arrays.asList(
            account -> {
                account.setDisplayName("Ana Lind");
                account.setHandles("ana@example.org");
                account.setSender(true);
            },
            account -> {
                account.setDisplayName("Ben Ross");
                account.setHandles("ben@example.org");
                account.setSender(false);
            }
        ));
        document.setMetadataFiles(Arrays.asList(
            file -> {
                file.setContent("From: ana@example.org");
                file.setExtension("headers");
            },
            file -> {
                file.setContent("X-Spam-Score: 0.1");
                file.setExtension("spam");
            }
        ));
        // setOcr is handed a lambda that receives the OCR list, which in turn gets its single
        // entry through a second lambda.
        document.setOcr(list -> list.set(entry -> {
            entry.setConfidence(97);
            entry.setValue("Q3 revenue: 1.2M");
        }));
        document.setTableMetadata(table -> {
            table.setIsShuffled(false);
            table.setSampleRowCount(25);
        });
        // validate is called after every setter and before printing.
        document.validate();
        System.out.println(host.getDocument().toPrettyString());
    }
}
