/*
 * Wraps a SchemaObjectBuilder with typed set, add and clear methods, one group per
 * AdapterSdkSchema field, so callers fill a record without naming schema fields themselves. Plain
 * string, number, boolean and Instant values go straight to the wrapped builder. Nested values
 * take one of two routes. Accounts, Columns and TableMetadata are collected in small holder
 * builders and written as JSON when the wrapped builder invokes a JsonBuilder callback.
 * MetadataFiles, MipLabels, Ocr and SecurityAttributes are written as flattened fields by nested
 * builders that receive a SchemaObjectBuilder from a callback and run their own validate() at its
 * end. The top-level class tracks file name, mimetype and title, and validate() must be called
 * once all setters have run to require those three.
 */
package io.github.talvirex.adaptersdk.schema;

import io.github.talvirex.adaptersdk.schema.builders.JsonBuilder;
import io.github.talvirex.adaptersdk.schema.builders.SchemaObjectBuilder;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Holds no field values itself, only three presence flags; every value lives in the wrapped
 * builder. Two instances wrapping the same SchemaObjectBuilder therefore write into the same
 * record, but each keeps its own flags.
 */
public final class AdapterSdkSchemaObjectBuilder {
    /**
     * Target of every top-level setter and clearer. It is also the parent builder on which the
     * flattened nested values are registered through setFlattenedFieldValue.
     */
    private final SchemaObjectBuilder schemaObjectBuilder;
    /**
     * Presence flags for the three mandatory fields. Each starts false and changes only in its own
     * set/clear pair, so a fresh instance fails validate() until setFileName, setMimetype and
     * setTitle have all run.
     */
    private boolean isFileNameSet;
    private boolean isMimetypeSet;
    private boolean isTitleSet;

    /**
     * Stores the given builder without checks. A null argument only surfaces as a
     * NullPointerException when the first setter or clearer dereferences it.
     */
    public AdapterSdkSchemaObjectBuilder(SchemaObjectBuilder schemaObjectBuilder) {
        this.schemaObjectBuilder = schemaObjectBuilder;
    }

    /**
     * Runs the director at once on a fresh AccountsObjectBuilder, then registers a callback that
     * serializes that builder as one JSON object. The callback reads the captured builder whenever
     * it is invoked, so the output reflects the builder's state at that moment, not the moment the
     * director returned.
     */
    public void setAccounts(Consumer<AccountsObjectBuilder> director) {
        final AccountsObjectBuilder accountsBuilder = new AccountsObjectBuilder();
        director.accept(accountsBuilder);
        // The lambda keeps the nested builder alive after this method returns; build is private,
        // so only this callback can turn it into JSON.
        schemaObjectBuilder.setJsonFieldValue(AdapterSdkSchema.ACCOUNTS, jsonBuilder -> accountsBuilder.build(jsonBuilder));
    }

    /**
     * Maps each director to its own fresh AccountsObjectBuilder and JSON callback, giving one JSON
     * object per stream element with no state shared between elements. Stream.map is lazy, so the
     * directors run only when the wrapped builder consumes the stream. A Java stream can be
     * consumed once, so the caller must not reuse it.
     */
    public void setAccounts(Stream<Consumer<AccountsObjectBuilder>> directors) {
        schemaObjectBuilder.setJsonFieldValue(
            AdapterSdkSchema.ACCOUNTS,
            directors.map(director -> {
                // A new builder per element keeps one account's fields from leaking into the next.
                final AccountsObjectBuilder accountsBuilder = new AccountsObjectBuilder();
                director.accept(accountsBuilder);
                return jsonBuilder -> accountsBuilder.build(jsonBuilder);
            })
        );
    }

    /**
     * Delegates to the Stream overload, so list entries are also run lazily and keep list order.
     * An empty list gives an empty stream of callbacks.
     */
    public void setAccounts(List<Consumer<AccountsObjectBuilder>> directors) {
        setAccounts(directors.stream());
    }

    /**
     * Drops whatever any setAccounts overload registered. How an absent field shows in the output
     * is decided by the wrapped builder.
     */
    public void clearAccounts() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ACCOUNTS);
    }

    /**
     * Replaces the field with all given values. A call with no arguments passes an empty array,
     * not null.
     */
    public void setAddressBcc(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_BCC, values);
    }

    /**
     * List form of the same replace; the list is handed on as given.
     */
    public void setAddressBcc(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_BCC, values);
    }

    /**
     * Uses addStringFieldValue rather than setStringFieldValue, so combining this value with ones
     * already set is left to the wrapped builder.
     */
    public void addAddressBcc(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.ADDRESS_BCC, value);
    }

    /**
     * Single-value overload. A call with one String argument binds here rather than to the varargs
     * form, because Java tries fixed-arity overloads before varargs ones. A bare null literal does
     * not compile, since it fits String, String[] and List<String> equally.
     */
    public void setAddressBcc(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_BCC, value);
    }

    /**
     * Clears the field whichever of the four BCC methods filled it.
     */
    public void clearAddressBcc() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ADDRESS_BCC);
    }

    /**
     * CC group with the same four-way overload set as BCC, aimed at ADDRESS_CC.
     */
    public void setAddressCc(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_CC, values);
    }

    public void setAddressCc(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_CC, values);
    }

    public void addAddressCc(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.ADDRESS_CC, value);
    }

    public void setAddressCc(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_CC, value);
    }

    public void clearAddressCc() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ADDRESS_CC);
    }

    /**
     * Display-name counterpart of the BCC list, kept in its own field ADDRESS_DISPLAY_BCC.
     */
    public void setAddressDisplayBcc(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_DISPLAY_BCC, values);
    }

    public void setAddressDisplayBcc(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_DISPLAY_BCC, values);
    }

    public void addAddressDisplayBcc(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.ADDRESS_DISPLAY_BCC, value);
    }

    public void setAddressDisplayBcc(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_DISPLAY_BCC, value);
    }

    public void clearAddressDisplayBcc() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ADDRESS_DISPLAY_BCC);
    }

    /**
     * Display-name CC list; same overload resolution rules as setAddressBcc.
     */
    public void setAddressDisplayCc(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_DISPLAY_CC, values);
    }

    public void setAddressDisplayCc(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_DISPLAY_CC, values);
    }

    public void addAddressDisplayCc(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.ADDRESS_DISPLAY_CC, value);
    }

    public void setAddressDisplayCc(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_DISPLAY_CC, value);
    }

    public void clearAddressDisplayCc() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ADDRESS_DISPLAY_CC);
    }

    /**
     * Single-valued field with just a set and a clear, so it always carries one string.
     */
    public void setAddressDisplayFrom(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_DISPLAY_FROM, value);
    }

    public void clearAddressDisplayFrom() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ADDRESS_DISPLAY_FROM);
    }

    /**
     * Display-name To list; the varargs, List, add and single-value forms behave as in the BCC
     * group.
     */
    public void setAddressDisplayTo(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_DISPLAY_TO, values);
    }

    public void setAddressDisplayTo(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_DISPLAY_TO, values);
    }

    public void addAddressDisplayTo(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.ADDRESS_DISPLAY_TO, value);
    }

    public void setAddressDisplayTo(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_DISPLAY_TO, value);
    }

    public void clearAddressDisplayTo() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ADDRESS_DISPLAY_TO);
    }

    /**
     * Sender address is single-valued, unlike the To, CC and BCC lists.
     */
    public void setAddressFrom(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_FROM, value);
    }

    public void clearAddressFrom() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ADDRESS_FROM);
    }

    /**
     * Recipient list; one String argument resolves to the single-value overload further down.
     */
    public void setAddressTo(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_TO, values);
    }

    public void setAddressTo(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_TO, values);
    }

    public void addAddressTo(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.ADDRESS_TO, value);
    }

    public void setAddressTo(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ADDRESS_TO, value);
    }

    public void clearAddressTo() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ADDRESS_TO);
    }

    /**
     * CC is a separate single string field, distinct from the ADDRESS_CC list above.
     */
    public void setCc(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.CC, value);
    }

    public void clearCc() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.CC);
    }

    /**
     * Same eager-director, deferred-JSON pattern as setAccounts: the director runs now, and the
     * JSON is written when the callback is invoked.
     */
    public void setColumns(Consumer<ColumnsObjectBuilder> director) {
        final ColumnsObjectBuilder columnsBuilder = new ColumnsObjectBuilder();
        director.accept(columnsBuilder);
        schemaObjectBuilder.setJsonFieldValue(AdapterSdkSchema.COLUMNS, jsonBuilder -> columnsBuilder.build(jsonBuilder));
    }

    /**
     * One ColumnsObjectBuilder per stream element, each producing one JSON object. Like the
     * Accounts stream form, the directors run only when the stream is consumed.
     */
    public void setColumns(Stream<Consumer<ColumnsObjectBuilder>> directors) {
        schemaObjectBuilder.setJsonFieldValue(
            AdapterSdkSchema.COLUMNS,
            directors.map(director -> {
                final ColumnsObjectBuilder columnsBuilder = new ColumnsObjectBuilder();
                director.accept(columnsBuilder);
                return jsonBuilder -> columnsBuilder.build(jsonBuilder);
            })
        );
    }

    /**
     * List form; forwards a stream over the list, so order follows the list.
     */
    public void setColumns(List<Consumer<ColumnsObjectBuilder>> directors) {
        setColumns(directors.stream());
    }

    public void clearColumns() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.COLUMNS);
    }

    /**
     * Goes through the integer path of the wrapped builder. Counts above Integer.MAX_VALUE cannot
     * be passed, whereas ROW_COUNT and FILE_SIZE take long.
     */
    public void setColumnCount(int value) {
        schemaObjectBuilder.setIntegerFieldValue(AdapterSdkSchema.COLUMN_COUNT, value);
    }

    public void clearColumnCount() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.COLUMN_COUNT);
    }

    /**
     * Plain string forward; the value is passed as given, with no trimming or length check here.
     */
    public void setContentPrimary(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.CONTENT_PRIMARY, value);
    }

    public void clearContentPrimary() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.CONTENT_PRIMARY);
    }

    /**
     * Multi-valued creator field, with the same four overloads as the address lists.
     */
    public void setCreatedBy(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.CREATED_BY, values);
    }

    public void setCreatedBy(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.CREATED_BY, values);
    }

    public void addCreatedBy(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.CREATED_BY, value);
    }

    public void setCreatedBy(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.CREATED_BY, value);
    }

    public void clearCreatedBy() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.CREATED_BY);
    }

    /**
     * Forwards the Instant unchanged; any conversion to text or epoch form happens in the wrapped
     * builder.
     */
    public void setDateArchived(Instant value) {
        schemaObjectBuilder.setInstantFieldValue(AdapterSdkSchema.DATE_ARCHIVED, value);
    }

    public void clearDateArchived() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.DATE_ARCHIVED);
    }

    /**
     * Each DATE_* setter below writes its own field, so setting one date never touches another.
     */
    public void setDateCreated(Instant value) {
        schemaObjectBuilder.setInstantFieldValue(AdapterSdkSchema.DATE_CREATED, value);
    }

    public void clearDateCreated() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.DATE_CREATED);
    }

    public void setDateLastAccessed(Instant value) {
        schemaObjectBuilder.setInstantFieldValue(AdapterSdkSchema.DATE_LAST_ACCESSED, value);
    }

    public void clearDateLastAccessed() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.DATE_LAST_ACCESSED);
    }

    public void setDateModified(Instant value) {
        schemaObjectBuilder.setInstantFieldValue(AdapterSdkSchema.DATE_MODIFIED, value);
    }

    public void clearDateModified() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.DATE_MODIFIED);
    }

    public void setDatePosted(Instant value) {
        schemaObjectBuilder.setInstantFieldValue(AdapterSdkSchema.DATE_POSTED, value);
    }

    public void clearDatePosted() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.DATE_POSTED);
    }

    /**
     * Free-form string; this class applies no check to its content.
     */
    public void setDirection(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.DIRECTION, value);
    }

    public void clearDirection() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.DIRECTION);
    }

    /**
     * Stored as a string, not a number, so any index format is passed through unparsed.
     */
    public void setExtractionIndex(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.EXTRACTION_INDEX, value);
    }

    public void clearExtractionIndex() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.EXTRACTION_INDEX);
    }

    public void setExtractionType(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.EXTRACTION_TYPE, value);
    }

    public void clearExtractionType() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.EXTRACTION_TYPE);
    }

    /**
     * The FAMILY_* address groups mirror the plain address groups but write the FAMILY_ADDRESS_*
     * fields.
     */
    public void setFamilyAddressBcc(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_BCC, values);
    }

    public void setFamilyAddressBcc(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_BCC, values);
    }

    public void addFamilyAddressBcc(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_BCC, value);
    }

    public void setFamilyAddressBcc(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_BCC, value);
    }

    public void clearFamilyAddressBcc() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FAMILY_ADDRESS_BCC);
    }

    /**
     * Same overload rules as setFamilyAddressBcc, for FAMILY_ADDRESS_CC.
     */
    public void setFamilyAddressCc(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_CC, values);
    }

    public void setFamilyAddressCc(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_CC, values);
    }

    public void addFamilyAddressCc(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_CC, value);
    }

    public void setFamilyAddressCc(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_CC, value);
    }

    public void clearFamilyAddressCc() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FAMILY_ADDRESS_CC);
    }

    /**
     * Family-level display BCC list.
     */
    public void setFamilyAddressDisplayBcc(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_BCC, values);
    }

    public void setFamilyAddressDisplayBcc(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_BCC, values);
    }

    public void addFamilyAddressDisplayBcc(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_BCC, value);
    }

    public void setFamilyAddressDisplayBcc(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_BCC, value);
    }

    public void clearFamilyAddressDisplayBcc() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_BCC);
    }

    /**
     * Family-level display CC list.
     */
    public void setFamilyAddressDisplayCc(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_CC, values);
    }

    public void setFamilyAddressDisplayCc(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_CC, values);
    }

    public void addFamilyAddressDisplayCc(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_CC, value);
    }

    public void setFamilyAddressDisplayCc(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_CC, value);
    }

    public void clearFamilyAddressDisplayCc() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_CC);
    }

    /**
     * Single-valued family display sender.
     */
    public void setFamilyAddressDisplayFrom(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_FROM, value);
    }

    public void clearFamilyAddressDisplayFrom() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_FROM);
    }

    /**
     * Family-level display To list.
     */
    public void setFamilyAddressDisplayTo(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_TO, values);
    }

    public void setFamilyAddressDisplayTo(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_TO, values);
    }

    public void addFamilyAddressDisplayTo(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_TO, value);
    }

    public void setFamilyAddressDisplayTo(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_TO, value);
    }

    public void clearFamilyAddressDisplayTo() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FAMILY_ADDRESS_DISPLAY_TO);
    }

    /**
     * Single-valued family sender address.
     */
    public void setFamilyAddressFrom(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_FROM, value);
    }

    public void clearFamilyAddressFrom() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FAMILY_ADDRESS_FROM);
    }

    /**
     * Family-level recipient list.
     */
    public void setFamilyAddressTo(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_TO, values);
    }

    public void setFamilyAddressTo(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_TO, values);
    }

    public void addFamilyAddressTo(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_TO, value);
    }

    public void setFamilyAddressTo(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_ADDRESS_TO, value);
    }

    public void clearFamilyAddressTo() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FAMILY_ADDRESS_TO);
    }

    /**
     * Family counterpart of setDatePosted; it writes FAMILY_DATE_POSTED only.
     */
    public void setFamilyDatePosted(Instant value) {
        schemaObjectBuilder.setInstantFieldValue(AdapterSdkSchema.FAMILY_DATE_POSTED, value);
    }

    public void clearFamilyDatePosted() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FAMILY_DATE_POSTED);
    }

    /**
     * Family-level thread topic, separate from THREAD_TOPIC.
     */
    public void setFamilyThreadTopic(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_THREAD_TOPIC, value);
    }

    public void clearFamilyThreadTopic() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FAMILY_THREAD_TOPIC);
    }

    /**
     * Family-level title. It does not count toward the mandatory TITLE check in validate().
     */
    public void setFamilyTitle(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FAMILY_TITLE, value);
    }

    public void clearFamilyTitle() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FAMILY_TITLE);
    }

    /**
     * Extension is stored separately from FILE_NAME; no consistency between the two is enforced
     * here.
     */
    public void setFileExt(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FILE_EXT, value);
    }

    public void clearFileExt() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FILE_EXT);
    }

    /**
     * Sets the presence flag whatever the value, so setFileName(null) still satisfies validate();
     * only clearFileName resets it.
     */
    public void setFileName(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FILE_NAME, value);
        isFileNameSet = true;
    }

    /**
     * Resetting the flag keeps validate() in step with the wrapped builder after a clear.
     */
    public void clearFileName() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FILE_NAME);
        isFileNameSet = false;
    }

    /**
     * Long path, so sizes above the int range fit; e.g. 5000000000 passes here, while
     * setColumnCount could not take it.
     */
    public void setFileSize(long value) {
        schemaObjectBuilder.setLongFieldValue(AdapterSdkSchema.FILE_SIZE, value);
    }

    public void clearFileSize() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FILE_SIZE);
    }

    /**
     * File path as one string; it is independent of FILE_NAME and of the validation flags.
     */
    public void setFilepath(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FILEPATH, value);
    }

    public void clearFilepath() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FILEPATH);
    }

    public void setFrom(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.FROM, value);
    }

    public void clearFrom() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.FROM);
    }

    /**
     * Primitive boolean, so there is no null case; use clearHasAttachments to make the field
     * absent.
     */
    public void setHasAttachments(boolean value) {
        schemaObjectBuilder.setBooleanFieldValue(AdapterSdkSchema.HAS_ATTACHMENTS, value);
    }

    public void clearHasAttachments() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.HAS_ATTACHMENTS);
    }

    /**
     * Hash is passed as an opaque string; no format or length is checked.
     */
    public void setHash(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.HASH, value);
    }

    public void clearHash() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.HASH);
    }

    /**
     * Another primitive boolean flag; clearing is the only way to leave it unset.
     */
    public void setIsOle(boolean value) {
        schemaObjectBuilder.setBooleanFieldValue(AdapterSdkSchema.IS_OLE, value);
    }

    public void clearIsOle() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.IS_OLE);
    }

    public void setLastModifiedBy(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.LAST_MODIFIED_BY, value);
    }

    public void clearLastModifiedBy() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.LAST_MODIFIED_BY);
    }

    /**
     * Multi-valued message id field with the usual four overloads.
     */
    public void setMessageId(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.MESSAGE_ID, values);
    }

    public void setMessageId(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.MESSAGE_ID, values);
    }

    public void addMessageId(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.MESSAGE_ID, value);
    }

    public void setMessageId(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.MESSAGE_ID, value);
    }

    public void clearMessageId() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.MESSAGE_ID);
    }

    /**
     * Does not run the director now. It gives the wrapped builder a callback that, when invoked
     * with a SchemaObjectBuilder, wraps it in a fresh MetadataFilesObjectBuilder, runs the
     * director and then validates. A director that skips content or extension therefore makes the
     * callback throw IllegalArgumentException.
     */
    public void setMetadataFiles(Consumer<MetadataFilesObjectBuilder> director) {
        schemaObjectBuilder.setFlattenedFieldValue(
            AdapterSdkSchema.METADATA_FILES,
            schemaBuilder -> {
                final MetadataFilesObjectBuilder metadataFilesBuilder = new MetadataFilesObjectBuilder(schemaBuilder);
                director.accept(metadataFilesBuilder);
                // Validation must follow the director, since the flags it checks are only set by
                // the director's calls.
                metadataFilesBuilder.validate();
            }
        );
    }

    /**
     * Each stream element becomes its own callback with its own nested builder and its own
     * validation. Both the mapping and the directors run only when the wrapped builder consumes
     * the stream and invokes the callbacks.
     */
    public void setMetadataFiles(Stream<Consumer<MetadataFilesObjectBuilder>> directors) {
        schemaObjectBuilder.setFlattenedFieldValue(
            AdapterSdkSchema.METADATA_FILES,
            directors.map(director -> schemaBuilder -> {
                final MetadataFilesObjectBuilder metadataFilesBuilder = new MetadataFilesObjectBuilder(schemaBuilder);
                director.accept(metadataFilesBuilder);
                metadataFilesBuilder.validate();
            })
        );
    }

    /**
     * List form; delegates to the Stream overload and keeps list order.
     */
    public void setMetadataFiles(List<Consumer<MetadataFilesObjectBuilder>> directors) {
        setMetadataFiles(directors.stream());
    }

    public void clearMetadataFiles() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.METADATA_FILES);
    }

    /**
     * Presence flag for MIMETYPE; like the file name flag, it is set even when the value is null.
     */
    public void setMimetype(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.MIMETYPE, value);
        isMimetypeSet = true;
    }

    /**
     * Clearing resets the flag, so validate() fails again until setMimetype is called.
     */
    public void clearMimetype() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.MIMETYPE);
        isMimetypeSet = false;
    }

    /**
     * Same deferred pattern as setMetadataFiles. MipLabelsObjectBuilder.validate checks nothing,
     * so any combination of label fields, including none, is accepted.
     */
    public void setMipLabels(Consumer<MipLabelsObjectBuilder> director) {
        schemaObjectBuilder.setFlattenedFieldValue(
            AdapterSdkSchema.MIP_LABELS,
            schemaBuilder -> {
                final MipLabelsObjectBuilder mipLabelsBuilder = new MipLabelsObjectBuilder(schemaBuilder);
                director.accept(mipLabelsBuilder);
                mipLabelsBuilder.validate();
            }
        );
    }

    /**
     * One flattened entry per stream element; runs lazily, as in the other stream setters.
     */
    public void setMipLabels(Stream<Consumer<MipLabelsObjectBuilder>> directors) {
        schemaObjectBuilder.setFlattenedFieldValue(
            AdapterSdkSchema.MIP_LABELS,
            directors.map(director -> schemaBuilder -> {
                final MipLabelsObjectBuilder mipLabelsBuilder = new MipLabelsObjectBuilder(schemaBuilder);
                director.accept(mipLabelsBuilder);
                mipLabelsBuilder.validate();
            })
        );
    }

    public void setMipLabels(List<Consumer<MipLabelsObjectBuilder>> directors) {
        setMipLabels(directors.stream());
    }

    public void clearMipLabels() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.MIP_LABELS);
    }

    /**
     * The director gets a list builder, not a single OCR entry. It adds entries through
     * OcrListObjectBuilder.set, and each entry opens one more flattened level with its own
     * mandatory checks.
     */
    public void setOcr(Consumer<OcrListObjectBuilder> director) {
        schemaObjectBuilder.setFlattenedFieldValue(
            AdapterSdkSchema.OCR,
            schemaBuilder -> {
                final OcrListObjectBuilder ocrBuilder = new OcrListObjectBuilder(schemaBuilder);
                director.accept(ocrBuilder);
                ocrBuilder.validate();
            }
        );
    }

    /**
     * Each stream element gets its own OcrListObjectBuilder over the SchemaObjectBuilder passed to
     * its callback.
     */
    public void setOcr(Stream<Consumer<OcrListObjectBuilder>> directors) {
        schemaObjectBuilder.setFlattenedFieldValue(
            AdapterSdkSchema.OCR,
            directors.map(director -> schemaBuilder -> {
                final OcrListObjectBuilder ocrBuilder = new OcrListObjectBuilder(schemaBuilder);
                director.accept(ocrBuilder);
                ocrBuilder.validate();
            })
        );
    }

    public void setOcr(List<Consumer<OcrListObjectBuilder>> directors) {
        setOcr(directors.stream());
    }

    public void clearOcr() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.OCR);
    }

    /**
     * Multi-valued owner field with the standard four overloads.
     */
    public void setOwnedBy(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.OWNED_BY, values);
    }

    public void setOwnedBy(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.OWNED_BY, values);
    }

    public void addOwnedBy(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.OWNED_BY, value);
    }

    public void setOwnedBy(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.OWNED_BY, value);
    }

    public void clearOwnedBy() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.OWNED_BY);
    }

    public void setParentReference(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.PARENT_REFERENCE, value);
    }

    public void clearParentReference() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.PARENT_REFERENCE);
    }

    /**
     * Priority is a long, not an int, and is stored through the long path.
     */
    public void setPriority(long value) {
        schemaObjectBuilder.setLongFieldValue(AdapterSdkSchema.PRIORITY, value);
    }

    public void clearPriority() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.PRIORITY);
    }

    /**
     * Multi-valued classification list for this record; ROOT_REPO_CLASSIFICATION is a separate
     * field.
     */
    public void setRepoClassification(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.REPO_CLASSIFICATION, values);
    }

    public void setRepoClassification(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.REPO_CLASSIFICATION, values);
    }

    public void addRepoClassification(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.REPO_CLASSIFICATION, value);
    }

    public void setRepoClassification(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.REPO_CLASSIFICATION, value);
    }

    public void clearRepoClassification() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.REPO_CLASSIFICATION);
    }

    /**
     * Stored as a string despite the name, so leading zeros or separators are kept.
     */
    public void setRepoExpandednumber(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.REPO_EXPANDEDNUMBER, value);
    }

    public void clearRepoExpandednumber() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.REPO_EXPANDEDNUMBER);
    }

    public void setRepoFolder(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.REPO_FOLDER, value);
    }

    public void clearRepoFolder() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.REPO_FOLDER);
    }

    /**
     * Multi-valued label list; addRepoLabels adds one label at a time.
     */
    public void setRepoLabels(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.REPO_LABELS, values);
    }

    public void setRepoLabels(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.REPO_LABELS, values);
    }

    public void addRepoLabels(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.REPO_LABELS, value);
    }

    public void setRepoLabels(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.REPO_LABELS, value);
    }

    public void clearRepoLabels() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.REPO_LABELS);
    }

    public void setRepoNotes(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.REPO_NOTES, value);
    }

    public void clearRepoNotes() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.REPO_NOTES);
    }

    public void setRepoRecordnumber(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.REPO_RECORDNUMBER, value);
    }

    public void clearRepoRecordnumber() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.REPO_RECORDNUMBER);
    }

    public void setRepoRecordtype(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.REPO_RECORDTYPE, value);
    }

    public void clearRepoRecordtype() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.REPO_RECORDTYPE);
    }

    /**
     * Unlike the other REPO_* fields, this one is a long, so it must be numeric.
     */
    public void setRepoUri(long value) {
        schemaObjectBuilder.setLongFieldValue(AdapterSdkSchema.REPO_URI, value);
    }

    public void clearRepoUri() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.REPO_URI);
    }

    /**
     * The ROOT_* setters write root-level copies of fields; nothing here derives them from the
     * plain fields.
     */
    public void setRootDateModified(Instant value) {
        schemaObjectBuilder.setInstantFieldValue(AdapterSdkSchema.ROOT_DATE_MODIFIED, value);
    }

    public void clearRootDateModified() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ROOT_DATE_MODIFIED);
    }

    public void setRootFileExt(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ROOT_FILE_EXT, value);
    }

    public void clearRootFileExt() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ROOT_FILE_EXT);
    }

    public void setRootFilepath(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ROOT_FILEPATH, value);
    }

    public void clearRootFilepath() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ROOT_FILEPATH);
    }

    /**
     * Long path, matching setFileSize.
     */
    public void setRootFileSize(long value) {
        schemaObjectBuilder.setLongFieldValue(AdapterSdkSchema.ROOT_FILE_SIZE, value);
    }

    public void clearRootFileSize() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ROOT_FILE_SIZE);
    }

    /**
     * Root-level classification list with the standard overloads.
     */
    public void setRootRepoClassification(String... values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ROOT_REPO_CLASSIFICATION, values);
    }

    public void setRootRepoClassification(List<String> values) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ROOT_REPO_CLASSIFICATION, values);
    }

    public void addRootRepoClassification(String value) {
        schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.ROOT_REPO_CLASSIFICATION, value);
    }

    public void setRootRepoClassification(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ROOT_REPO_CLASSIFICATION, value);
    }

    public void clearRootRepoClassification() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ROOT_REPO_CLASSIFICATION);
    }

    public void setRootRepoRecordtype(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.ROOT_REPO_RECORDTYPE, value);
    }

    public void clearRootRepoRecordtype() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ROOT_REPO_RECORDTYPE);
    }

    /**
     * Long path, so row counts above the int range are accepted.
     */
    public void setRowCount(long value) {
        schemaObjectBuilder.setLongFieldValue(AdapterSdkSchema.ROW_COUNT, value);
    }

    public void clearRowCount() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.ROW_COUNT);
    }

    public void setScanReference(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.SCAN_REFERENCE, value);
    }

    public void clearScanReference() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.SCAN_REFERENCE);
    }

    /**
     * Flattened like MetadataFiles, but its validate() is empty, so a director that sets nothing
     * still completes.
     */
    public void setSecurityAttributes(Consumer<SecurityAttributesObjectBuilder> director) {
        schemaObjectBuilder.setFlattenedFieldValue(
            AdapterSdkSchema.SECURITY_ATTRIBUTES,
            schemaBuilder -> {
                final SecurityAttributesObjectBuilder securityAttributesBuilder = new SecurityAttributesObjectBuilder(schemaBuilder);
                director.accept(securityAttributesBuilder);
                securityAttributesBuilder.validate();
            }
        );
    }

    public void clearSecurityAttributes() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.SECURITY_ATTRIBUTES);
    }

    public void setSourceReference(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.SOURCE_REFERENCE, value);
    }

    public void clearSourceReference() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.SOURCE_REFERENCE);
    }

    /**
     * Runs the director now but checks the two mandatory fields only inside build. A missing
     * IS_SHUFFLED or SAMPLE_ROW_COUNT therefore throws IllegalArgumentException when the wrapped
     * builder invokes the JSON callback, not here.
     */
    public void setTableMetadata(Consumer<TableMetadataObjectBuilder> director) {
        final TableMetadataObjectBuilder tableMetadataBuilder = new TableMetadataObjectBuilder();
        director.accept(tableMetadataBuilder);
        schemaObjectBuilder.setJsonFieldValue(AdapterSdkSchema.TABLE_METADATA, jsonBuilder -> tableMetadataBuilder.build(jsonBuilder));
    }

    public void clearTableMetadata() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.TABLE_METADATA);
    }

    /**
     * Plain string forward, independent of TABLE_METADATA.
     */
    public void setTableType(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.TABLE_TYPE, value);
    }

    public void clearTableType() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.TABLE_TYPE);
    }

    /**
     * Thread index is kept as a string with no parsing.
     */
    public void setThreadIndex(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.THREAD_INDEX, value);
    }

    public void clearThreadIndex() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.THREAD_INDEX);
    }

    public void setThreadReplyTo(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.THREAD_REPLY_TO, value);
    }

    public void clearThreadReplyTo() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.THREAD_REPLY_TO);
    }

    public void setThreadTopic(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.THREAD_TOPIC, value);
    }

    public void clearThreadTopic() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.THREAD_TOPIC);
    }

    /**
     * Third mandatory flag; set even for a null value, reset only by clearTitle.
     */
    public void setTitle(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.TITLE, value);
        isTitleSet = true;
    }

    public void clearTitle() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.TITLE);
        isTitleSet = false;
    }

    /**
     * Single string TO field, distinct from the ADDRESS_TO list.
     */
    public void setTo(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.TO, value);
    }

    public void clearTo() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.TO);
    }

    /**
     * Identifier passed as given; this class enforces no uniqueness.
     */
    public void setUniqueId(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.UNIQUE_ID, value);
    }

    public void clearUniqueId() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.UNIQUE_ID);
    }

    /**
     * Version identifier is independent of UNIQUE_ID; setting one does not touch the other.
     */
    public void setUniqueVersionId(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.UNIQUE_VERSION_ID, value);
    }

    public void clearUniqueVersionId() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.UNIQUE_VERSION_ID);
    }

    public void setUrlPath(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.URL_PATH, value);
    }

    public void clearUrlPath() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.URL_PATH);
    }

    /**
     * Kept apart from URL_PATH; no link between the two is checked.
     */
    public void setUrlPathIds(String value) {
        schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.URL_PATH_IDS, value);
    }

    public void clearUrlPathIds() {
        schemaObjectBuilder.clearField(AdapterSdkSchema.URL_PATH_IDS);
    }

    /**
     * Checks only the three presence flags, in a fixed order, and throws on the first one missing.
     * Example: after setFileName("a.txt") and setTitle("t") but no setMimetype, it throws the
     * MIMETYPE message; if FILE_NAME was also cleared, the FILE_NAME message wins because it is
     * checked first. Nested builders are not checked here; their checks run in their own
     * callbacks.
     */
    public void validate() {
        if (!isFileNameSet) {
            throw new IllegalArgumentException("Mandatory field 'AdapterSdkSchema.FILE_NAME' is not set");
        }
        if (!isMimetypeSet) {
            throw new IllegalArgumentException("Mandatory field 'AdapterSdkSchema.MIMETYPE' is not set");
        }
        if (!isTitleSet) {
            throw new IllegalArgumentException("Mandatory field 'AdapterSdkSchema.TITLE' is not set");
        }
    }

    /**
     * Mutable holder for one account JSON object. Unlike the flattened builders, it writes nothing
     * until build is called, and any field still null is left out.
     */
    public static final class AccountsObjectBuilder {
        /**
         * The String fields use null to mean not set, which build turns into an omitted key.
         */
        private String displayName;
        /**
         * Null drops the HANDLES key entirely, whereas an empty list would write an empty array.
         */
        private List<String> handles;
        private String identifier;
        private String identifierType;
        /**
         * Boxed so null can mean absent. setSender autoboxes its primitive, so once set the field
         * stays non-null until clearSender.
         */
        private Boolean sender;

        /**
         * Private, so instances come only from the enclosing setAccounts methods, which run the
         * director and own the builder.
         */
        private AccountsObjectBuilder() {
        }

        public void setDisplayName(String value) {
            displayName = value;
        }

        public void clearDisplayName() {
            displayName = null;
        }

        /**
         * Wraps the argument array with Arrays.asList, a list view backed by that array rather
         * than a copy.
         */
        public void setHandles(String... values) {
            handles = Arrays.asList(values);
        }

        /**
         * Keeps the caller's list itself, so changes the caller makes to it before build show up
         * in the output.
         */
        public void setHandles(List<String> values) {
            handles = values;
        }

        /**
         * Creates the list on first use, so addHandles("x") then addHandles("y") on a fresh
         * builder yields ["x","y"].
         */
        public void addHandles(String value) {
            if (handles == null) {
                handles = new ArrayList<>();
            }
            handles.add(value);
        }

        /**
         * Always starts a new ArrayList, discarding any earlier handles.
         */
        public void setHandles(String value) {
            handles = new ArrayList<>();
            handles.add(value);
        }

        public void clearHandles() {
            handles = null;
        }

        public void setIdentifier(String value) {
            identifier = value;
        }

        public void clearIdentifier() {
            identifier = null;
        }

        public void setIdentifierType(String value) {
            identifierType = value;
        }

        public void clearIdentifierType() {
            identifierType = null;
        }

        public void setSender(boolean value) {
            sender = value;
        }

        public void clearSender() {
            sender = null;
        }

        /**
         * Writes a single object with keys in fixed order: display name, handles, identifier,
         * identifier type, sender, each only if non-null. Example: displayName "a", handles
         * ["x","y"], sender true gives {DISPLAY_NAME:"a", HANDLES:["x","y"], SENDER:true}, with
         * real key names taken from getFieldName.
         */
        private void build(JsonBuilder jsonBuilder) {
            jsonBuilder.writeStartObject();
            if (displayName != null) {
                jsonBuilder.writeFieldName(AdapterSdkSchema.ACCOUNTS.DISPLAY_NAME.getFieldName());
                jsonBuilder.writeString(displayName);
            }
            if (handles != null) {
                jsonBuilder.writeFieldName(AdapterSdkSchema.ACCOUNTS.HANDLES.getFieldName());
                // Handles are written as a JSON array, even when only one value was set.
                jsonBuilder.writeStartArray();
                for (final String value : handles) {
                    jsonBuilder.writeString(value);
                }
                jsonBuilder.writeEndArray();
            }
            if (identifier != null) {
                jsonBuilder.writeFieldName(AdapterSdkSchema.ACCOUNTS.IDENTIFIER.getFieldName());
                jsonBuilder.writeString(identifier);
            }
            if (identifierType != null) {
                jsonBuilder.writeFieldName(AdapterSdkSchema.ACCOUNTS.IDENTIFIER_TYPE.getFieldName());
                jsonBuilder.writeString(identifierType);
            }
            if (sender != null) {
                jsonBuilder.writeFieldName(AdapterSdkSchema.ACCOUNTS.SENDER.getFieldName());
                // Auto-unboxes the non-null Boolean checked just above.
                jsonBuilder.writeBoolean(sender);
            }
            jsonBuilder.writeEndObject();
        }
    }

    /**
     * Holder for one column JSON object. Its grammar matches nest a further level of objects
     * inside an array.
     */
    public static final class ColumnsObjectBuilder {
        /**
         * List of nested builders, not strings; each one writes its own object during build.
         */
        private List<GrammarMatchesObjectBuilder> grammarMatches;
        private String name;
        private String reviewedBy;
        private String reviewerComments;
        private String selectedGrammarRule;
        private String status;
        private String type;

        /**
         * Private, so only the enclosing setColumns methods create instances.
         */
        private ColumnsObjectBuilder() {
        }

        /**
         * Replaces any earlier matches with a one-element list built from this director, which
         * runs immediately.
         */
        public void setGrammarMatches(Consumer<GrammarMatchesObjectBuilder> director) {
            final GrammarMatchesObjectBuilder grammarMatchesBuilder = new GrammarMatchesObjectBuilder();
            director.accept(grammarMatchesBuilder);
            grammarMatches = new ArrayList<>();
            grammarMatches.add(grammarMatchesBuilder);
        }

        /**
         * Collectors.toList is a terminal operation, so every director runs here, eagerly, unlike
         * the lazy top-level stream setters; the stream is used up afterwards.
         */
        public void setGrammarMatches(Stream<Consumer<GrammarMatchesObjectBuilder>> directors) {
            grammarMatches = directors.map(
                director -> {
                    final GrammarMatchesObjectBuilder grammarMatchesBuilder = new GrammarMatchesObjectBuilder();
                    director.accept(grammarMatchesBuilder);
                    return grammarMatchesBuilder;
                }
            )
                .collect(Collectors.toList());
        }

        /**
         * List form; delegates to the Stream overload.
         */
        public void setGrammarMatches(List<Consumer<GrammarMatchesObjectBuilder>> directors) {
            setGrammarMatches(directors.stream());
        }

        /**
         * Null omits the GRAMMAR_MATCHES key; an empty stream would instead leave an empty list
         * and write [].
         */
        public void clearGrammarMatches() {
            grammarMatches = null;
        }

        public void setName(String value) {
            name = value;
        }

        public void clearName() {
            name = null;
        }

        public void setReviewedBy(String value) {
            reviewedBy = value;
        }

        public void clearReviewedBy() {
            reviewedBy = null;
        }

        public void setReviewerComments(String value) {
            reviewerComments = value;
        }

        public void clearReviewerComments() {
            reviewerComments = null;
        }

        public void setSelectedGrammarRule(String value) {
            selectedGrammarRule = value;
        }

        public void clearSelectedGrammarRule() {
            selectedGrammarRule = null;
        }

        public void setStatus(String value) {
            status = value;
        }

        public void clearStatus() {
            status = null;
        }

        public void setType(String value) {
            type = value;
        }

        public void clearType() {
            type = null;
        }

        /**
         * Writes keys in fixed order, starting with the grammar match array and then the string
         * fields, skipping any that are null.
         */
        private void build(JsonBuilder jsonBuilder) {
            jsonBuilder.writeStartObject();
            if (grammarMatches != null) {
                jsonBuilder.writeFieldName(AdapterSdkSchema.COLUMNS.GRAMMAR_MATCHES.getFieldName());
                jsonBuilder.writeStartArray();
                // Each nested builder writes a complete object, so the array holds one object per
                // match.
                for (final GrammarMatchesObjectBuilder value : grammarMatches) {
                    value.build(jsonBuilder);
                }
                jsonBuilder.writeEndArray();
            }
            if (name != null) {
                jsonBuilder.writeFieldName(AdapterSdkSchema.COLUMNS.NAME.getFieldName());
                jsonBuilder.writeString(name);
            }
            if (reviewedBy != null) {
                jsonBuilder.writeFieldName(AdapterSdkSchema.COLUMNS.REVIEWED_BY.getFieldName());
                jsonBuilder.writeString(reviewedBy);
            }
            if (reviewerComments != null) {
                jsonBuilder.writeFieldName(AdapterSdkSchema.COLUMNS.REVIEWER_COMMENTS.getFieldName());
                jsonBuilder.writeString(reviewerComments);
            }
            if (selectedGrammarRule != null) {
                jsonBuilder.writeFieldName(AdapterSdkSchema.COLUMNS.SELECTED_GRAMMAR_RULE.getFieldName());
                jsonBuilder.writeString(selectedGrammarRule);
            }
            if (status != null) {
                jsonBuilder.writeFieldName(AdapterSdkSchema.COLUMNS.STATUS.getFieldName());
                jsonBuilder.writeString(status);
            }
            if (type != null) {
                jsonBuilder.writeFieldName(AdapterSdkSchema.COLUMNS.TYPE.getFieldName());
                jsonBuilder.writeString(type);
            }
            jsonBuilder.writeEndObject();
        }

        /**
         * Holder for one grammar match, with a list of rule strings and an optional integer
         * weight.
         */
        public static final class GrammarMatchesObjectBuilder {
            private List<String> rules;
            /**
             * Boxed so that an unset weight is left out rather than written as 0.
             */
            private Integer weight;

            /**
             * Private, so instances come only from ColumnsObjectBuilder.setGrammarMatches.
             */
            private GrammarMatchesObjectBuilder() {
            }

            /**
             * Array-backed list view over the varargs, as in AccountsObjectBuilder.setHandles.
             */
            public void setRules(String... values) {
                rules = Arrays.asList(values);
            }

            /**
             * Keeps the caller's list as given.
             */
            public void setRules(List<String> values) {
                rules = values;
            }

            /**
             * Lazily creates the list; two calls on a fresh builder give a two-element list.
             */
            public void addRules(String value) {
                if (rules == null) {
                    rules = new ArrayList<>();
                }
                rules.add(value);
            }

            /**
             * Always starts fresh with exactly one rule.
             */
            public void setRules(String value) {
                rules = new ArrayList<>();
                rules.add(value);
            }

            public void clearRules() {
                rules = null;
            }

            public void setWeight(int value) {
                weight = value;
            }

            public void clearWeight() {
                weight = null;
            }

            /**
             * Example: rules ["r1"] and weight 3 give {RULES:["r1"], WEIGHT:3}; with neither set,
             * it writes an empty object {}.
             */
            private void build(JsonBuilder jsonBuilder) {
                jsonBuilder.writeStartObject();
                if (rules != null) {
                    jsonBuilder.writeFieldName(AdapterSdkSchema.COLUMNS.GRAMMAR_MATCHES.RULES.getFieldName());
                    jsonBuilder.writeStartArray();
                    for (final String value : rules) {
                        jsonBuilder.writeString(value);
                    }
                    jsonBuilder.writeEndArray();
                }
                if (weight != null) {
                    jsonBuilder.writeFieldName(AdapterSdkSchema.COLUMNS.GRAMMAR_MATCHES.WEIGHT.getFieldName());
                    jsonBuilder.writeInteger(weight);
                }
                jsonBuilder.writeEndObject();
            }
        }
    }

    /**
     * Writes directly into the SchemaObjectBuilder supplied by the flattened callback, rather than
     * holding values. It tracks presence of its two mandatory fields.
     */
    public static final class MetadataFilesObjectBuilder {
        /**
         * Builder given by the enclosing callback; every setter here writes into it immediately.
         */
        private final SchemaObjectBuilder schemaObjectBuilder;
        /**
         * Both flags start false, so an entry needs setContent and setExtension before validate()
         * passes.
         */
        private boolean isContentSet;
        private boolean isExtensionSet;

        /**
         * Private; the enclosing setMetadataFiles callbacks are its only creators.
         */
        private MetadataFilesObjectBuilder(SchemaObjectBuilder schemaObjectBuilder) {
            this.schemaObjectBuilder = schemaObjectBuilder;
        }

        /**
         * Marks content present even for a null value, matching the top-level flags.
         */
        public void setContent(String value) {
            schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.METADATA_FILES.CONTENT, value);
            isContentSet = true;
        }

        /**
         * Clearing resets the flag, so the entry fails validation unless set again.
         */
        public void clearContent() {
            schemaObjectBuilder.clearField(AdapterSdkSchema.METADATA_FILES.CONTENT);
            isContentSet = false;
        }

        /**
         * Second mandatory field; tracked the same way as content.
         */
        public void setExtension(String value) {
            schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.METADATA_FILES.EXTENSION, value);
            isExtensionSet = true;
        }

        public void clearExtension() {
            schemaObjectBuilder.clearField(AdapterSdkSchema.METADATA_FILES.EXTENSION);
            isExtensionSet = false;
        }

        /**
         * Private and called only by the enclosing callbacks after the director. It checks content
         * before extension, so an entry missing both reports CONTENT.
         */
        private void validate() {
            if (!isContentSet) {
                throw new IllegalArgumentException("Mandatory field 'AdapterSdkSchema.METADATA_FILES.CONTENT' is not set");
            }
            if (!isExtensionSet) {
                throw new IllegalArgumentException("Mandatory field 'AdapterSdkSchema.METADATA_FILES.EXTENSION' is not set");
            }
        }
    }

    /**
     * Flattened builder for one label entry. It writes straight into the supplied
     * SchemaObjectBuilder and has no mandatory fields.
     */
    public static final class MipLabelsObjectBuilder {
        private final SchemaObjectBuilder schemaObjectBuilder;

        /**
         * Private; created only by the setMipLabels callbacks.
         */
        private MipLabelsObjectBuilder(SchemaObjectBuilder schemaObjectBuilder) {
            this.schemaObjectBuilder = schemaObjectBuilder;
        }

        public void setSiteId(String value) {
            schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.MIP_LABELS.SITE_ID, value);
        }

        public void clearSiteId() {
            schemaObjectBuilder.clearField(AdapterSdkSchema.MIP_LABELS.SITE_ID);
        }

        public void setId(String value) {
            schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.MIP_LABELS.ID, value);
        }

        public void clearId() {
            schemaObjectBuilder.clearField(AdapterSdkSchema.MIP_LABELS.ID);
        }

        /**
         * Forwards the Instant unchanged through the Instant path.
         */
        public void setSetdate(Instant value) {
            schemaObjectBuilder.setInstantFieldValue(AdapterSdkSchema.MIP_LABELS.SETDATE, value);
        }

        public void clearSetdate() {
            schemaObjectBuilder.clearField(AdapterSdkSchema.MIP_LABELS.SETDATE);
        }

        public void setName(String value) {
            schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.MIP_LABELS.NAME, value);
        }

        public void clearName() {
            schemaObjectBuilder.clearField(AdapterSdkSchema.MIP_LABELS.NAME);
        }

        /**
         * Primitive boolean; clearIsEncrypted is the only way to leave it absent.
         */
        public void setIsEncrypted(boolean value) {
            schemaObjectBuilder.setBooleanFieldValue(AdapterSdkSchema.MIP_LABELS.IS_ENCRYPTED, value);
        }

        public void clearIsEncrypted() {
            schemaObjectBuilder.clearField(AdapterSdkSchema.MIP_LABELS.IS_ENCRYPTED);
        }

        /**
         * No checks, so every label entry passes, even an empty one.
         */
        private void validate() {
        }
    }

    /**
     * Middle level of the OCR structure: the top-level setOcr callback creates it, and each set
     * call registers one or more OcrObjectBuilder entries under it.
     */
    public static final class OcrListObjectBuilder {
        private final SchemaObjectBuilder schemaObjectBuilder;

        /**
         * Private; created only by the setOcr callbacks.
         */
        private OcrListObjectBuilder(SchemaObjectBuilder schemaObjectBuilder) {
            this.schemaObjectBuilder = schemaObjectBuilder;
        }

        /**
         * Passes null instead of a schema field to setFlattenedFieldValue, unlike the other nested
         * builders, which name their field. The director runs inside the callback and the entry is
         * validated right after it.
         */
        public void set(Consumer<OcrObjectBuilder> director) {
            schemaObjectBuilder.setFlattenedFieldValue(
                null,
                builder -> {
                    final OcrObjectBuilder ocrObjectBuilder = new OcrObjectBuilder(builder);
                    director.accept(ocrObjectBuilder);
                    ocrObjectBuilder.validate();
                }
            );
        }

        /**
         * Stream form: one OCR entry per element, each validated on its own when its callback
         * runs.
         */
        public void set(Stream<Consumer<OcrObjectBuilder>> directors) {
            schemaObjectBuilder.setFlattenedFieldValue(
                null,
                directors.map(director -> builder -> {
                    final OcrObjectBuilder ocrObjectBuilder = new OcrObjectBuilder(builder);
                    director.accept(ocrObjectBuilder);
                    ocrObjectBuilder.validate();
                })
            );
        }

        /**
         * List form; delegates to the Stream overload.
         */
        public void set(List<Consumer<OcrObjectBuilder>> directors) {
            set(directors.stream());
        }

        /**
         * Passes null as the field, mirroring set; the effect is decided by the wrapped builder.
         */
        public void clear() {
            schemaObjectBuilder.clearField(null);
        }

        /**
         * No checks at this level; the mandatory fields are enforced per entry in
         * OcrObjectBuilder.validate.
         */
        private void validate() {
        }
    }

    /**
     * One OCR entry written straight into the supplied builder. Confidence and value are
     * mandatory, name and type optional.
     */
    public static final class OcrObjectBuilder {
        private final SchemaObjectBuilder schemaObjectBuilder;
        /**
         * Presence flags for the two mandatory fields; both start false.
         */
        private boolean isConfidenceSet;
        private boolean isValueSet;

        /**
         * Private; created only inside OcrListObjectBuilder's callbacks.
         */
        private OcrObjectBuilder(SchemaObjectBuilder schemaObjectBuilder) {
            this.schemaObjectBuilder = schemaObjectBuilder;
        }

        /**
         * Integer path; the flag is set for any int, including 0 or negative values.
         */
        public void setConfidence(int value) {
            schemaObjectBuilder.setIntegerFieldValue(AdapterSdkSchema.OCR.CONFIDENCE, value);
            isConfidenceSet = true;
        }

        public void clearConfidence() {
            schemaObjectBuilder.clearField(AdapterSdkSchema.OCR.CONFIDENCE);
            isConfidenceSet = false;
        }

        /**
         * Optional field; it is not part of validation.
         */
        public void setName(String value) {
            schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.OCR.NAME, value);
        }

        public void clearName() {
            schemaObjectBuilder.clearField(AdapterSdkSchema.OCR.NAME);
        }

        public void setType(String value) {
            schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.OCR.TYPE, value);
        }

        public void clearType() {
            schemaObjectBuilder.clearField(AdapterSdkSchema.OCR.TYPE);
        }

        /**
         * Marks the value as present even when the argument is null.
         */
        public void setValue(String value) {
            schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.OCR.VALUE, value);
            isValueSet = true;
        }

        public void clearValue() {
            schemaObjectBuilder.clearField(AdapterSdkSchema.OCR.VALUE);
            isValueSet = false;
        }

        /**
         * Checks confidence before value, so an entry missing both reports CONFIDENCE.
         */
        private void validate() {
            if (!isConfidenceSet) {
                throw new IllegalArgumentException("Mandatory field 'AdapterSdkSchema.OCR.CONFIDENCE' is not set");
            }
            if (!isValueSet) {
                throw new IllegalArgumentException("Mandatory field 'AdapterSdkSchema.OCR.VALUE' is not set");
            }
        }
    }

    /**
     * Flattened builder for the security attribute set, whose only field is the allowed group
     * list.
     */
    public static final class SecurityAttributesObjectBuilder {
        private final SchemaObjectBuilder schemaObjectBuilder;

        /**
         * Private; created only by setSecurityAttributes.
         */
        private SecurityAttributesObjectBuilder(SchemaObjectBuilder schemaObjectBuilder) {
            this.schemaObjectBuilder = schemaObjectBuilder;
        }

        /**
         * Replaces the group list; the four overloads follow the same resolution rules as the
         * top-level address lists.
         */
        public void setAllowedGroups(String... values) {
            schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.SECURITY_ATTRIBUTES.ALLOWED_GROUPS, values);
        }

        public void setAllowedGroups(List<String> values) {
            schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.SECURITY_ATTRIBUTES.ALLOWED_GROUPS, values);
        }

        /**
         * Uses addStringFieldValue, leaving the merge with existing groups to the wrapped builder.
         */
        public void addAllowedGroups(String value) {
            schemaObjectBuilder.addStringFieldValue(AdapterSdkSchema.SECURITY_ATTRIBUTES.ALLOWED_GROUPS, value);
        }

        public void setAllowedGroups(String value) {
            schemaObjectBuilder.setStringFieldValue(AdapterSdkSchema.SECURITY_ATTRIBUTES.ALLOWED_GROUPS, value);
        }

        public void clearAllowedGroups() {
            schemaObjectBuilder.clearField(AdapterSdkSchema.SECURITY_ATTRIBUTES.ALLOWED_GROUPS);
        }

        /**
         * No checks, so an empty attribute set is accepted.
         */
        private void validate() {
        }
    }

    /**
     * Holder for the table metadata JSON object. Both fields are mandatory, and the check happens
     * during build, not in a separate validate.
     */
    public static final class TableMetadataObjectBuilder {
        /**
         * Boxed, so null marks not set; build treats null as a missing mandatory field.
         */
        private Boolean isShuffled;
        private Integer sampleRowCount;

        /**
         * Private; created only by setTableMetadata.
         */
        private TableMetadataObjectBuilder() {
        }

        public void setIsShuffled(boolean value) {
            isShuffled = value;
        }

        public void clearIsShuffled() {
            isShuffled = null;
        }

        public void setSampleRowCount(int value) {
            sampleRowCount = value;
        }

        public void clearSampleRowCount() {
            sampleRowCount = null;
        }

        /**
         * Writes IS_SHUFFLED then SAMPLE_ROW_COUNT. Example: isShuffled true and sampleRowCount
         * 100 give {IS_SHUFFLED:true, SAMPLE_ROW_COUNT:100}.
         */
        private void build(JsonBuilder jsonBuilder) {
            jsonBuilder.writeStartObject();
            // Checked after writeStartObject, so the exception comes from inside the JSON
            // callback, while the object is being written.
            if (isShuffled == null) {
                throw new IllegalArgumentException("Mandatory field 'AdapterSdkSchema.TABLE_METADATA.IS_SHUFFLED' is not set");
            }
            jsonBuilder.writeFieldName(AdapterSdkSchema.TABLE_METADATA.IS_SHUFFLED.getFieldName());
            jsonBuilder.writeBoolean(isShuffled);
            // The second check runs only after IS_SHUFFLED has been written, so with both unset
            // the IS_SHUFFLED message is the one thrown.
            if (sampleRowCount == null) {
                throw new IllegalArgumentException("Mandatory field 'AdapterSdkSchema.TABLE_METADATA.SAMPLE_ROW_COUNT' is not set");
            }
            jsonBuilder.writeFieldName(AdapterSdkSchema.TABLE_METADATA.SAMPLE_ROW_COUNT.getFieldName());
            jsonBuilder.writeInteger(sampleRowCount);
            jsonBuilder.writeEndObject();
        }
    }
}
