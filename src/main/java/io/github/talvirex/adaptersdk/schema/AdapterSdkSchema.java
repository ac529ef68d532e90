/*
 * Defines the fixed set of document field keys as shared constants, each a SchemaField whose name
 * string equals the constant's own name. Fields that hold nested records are subclasses of
 * SchemaField that carry their own name plus instance constants for the sub-fields of each record,
 * so a key is reached as AdapterSdkSchema.OCR.VALUE. Because every constructor here is private,
 * each nested class is created only in this file, and once, by its static constant. No constant
 * depends on another, so the textual order of initialization carries no rule.
 */
package io.github.talvirex.adaptersdk.schema;

public final class AdapterSdkSchema {
    /**
     * ACCOUNTS is a key in its own right, named "ACCOUNTS", and it also holds the sub-field keys
     * of each account record.
     */
    public static final Accounts ACCOUNTS = new Accounts();
    /**
     * Plain keys work the same way: getFieldName() returns exactly the quoted string, so
     * ADDRESS_BCC.getFieldName() gives "ADDRESS_BCC". Changing a string here changes the name that
     * every caller gets back.
     */
    public static final SchemaField ADDRESS_BCC = new SchemaField("ADDRESS_BCC");
    public static final SchemaField ADDRESS_CC = new SchemaField("ADDRESS_CC");
    public static final SchemaField ADDRESS_DISPLAY_BCC = new SchemaField("ADDRESS_DISPLAY_BCC");
    public static final SchemaField ADDRESS_DISPLAY_CC = new SchemaField("ADDRESS_DISPLAY_CC");
    public static final SchemaField ADDRESS_DISPLAY_FROM = new SchemaField("ADDRESS_DISPLAY_FROM");
    public static final SchemaField ADDRESS_DISPLAY_TO = new SchemaField("ADDRESS_DISPLAY_TO");
    public static final SchemaField ADDRESS_FROM = new SchemaField("ADDRESS_FROM");
    public static final SchemaField ADDRESS_TO = new SchemaField("ADDRESS_TO");
    /**
     * CC, FROM and TO are keys separate from ADDRESS_CC, ADDRESS_FROM and ADDRESS_TO, with
     * different names and different objects.
     */
    public static final SchemaField CC = new SchemaField("CC");
    /**
     * COLUMNS nests one level further, because its sub-field GRAMMAR_MATCHES is itself a record
     * key with its own sub-fields.
     */
    public static final Columns COLUMNS = new Columns();
    public static final SchemaField COLUMN_COUNT = new SchemaField("COLUMN_COUNT");
    public static final SchemaField CONTENT_PRIMARY = new SchemaField("CONTENT_PRIMARY");
    public static final SchemaField CREATED_BY = new SchemaField("CREATED_BY");
    public static final SchemaField DATE_ARCHIVED = new SchemaField("DATE_ARCHIVED");
    public static final SchemaField DATE_CREATED = new SchemaField("DATE_CREATED");
    public static final SchemaField DATE_LAST_ACCESSED = new SchemaField("DATE_LAST_ACCESSED");
    public static final SchemaField DATE_MODIFIED = new SchemaField("DATE_MODIFIED");
    public static final SchemaField DATE_POSTED = new SchemaField("DATE_POSTED");
    public static final SchemaField DIRECTION = new SchemaField("DIRECTION");
    public static final SchemaField EXTRACTION_INDEX = new SchemaField("EXTRACTION_INDEX");
    public static final SchemaField EXTRACTION_TYPE = new SchemaField("EXTRACTION_TYPE");
    public static final SchemaField FAMILY_ADDRESS_BCC = new SchemaField("FAMILY_ADDRESS_BCC");
    public static final SchemaField FAMILY_ADDRESS_CC = new SchemaField("FAMILY_ADDRESS_CC");
    public static final SchemaField FAMILY_ADDRESS_DISPLAY_BCC = new SchemaField("FAMILY_ADDRESS_DISPLAY_BCC");
    public static final SchemaField FAMILY_ADDRESS_DISPLAY_CC = new SchemaField("FAMILY_ADDRESS_DISPLAY_CC");
    public static final SchemaField FAMILY_ADDRESS_DISPLAY_FROM = new SchemaField("FAMILY_ADDRESS_DISPLAY_FROM");
    public static final SchemaField FAMILY_ADDRESS_DISPLAY_TO = new SchemaField("FAMILY_ADDRESS_DISPLAY_TO");
    public static final SchemaField FAMILY_ADDRESS_FROM = new SchemaField("FAMILY_ADDRESS_FROM");
    public static final SchemaField FAMILY_ADDRESS_TO = new SchemaField("FAMILY_ADDRESS_TO");
    public static final SchemaField FAMILY_DATE_POSTED = new SchemaField("FAMILY_DATE_POSTED");
    public static final SchemaField FAMILY_THREAD_TOPIC = new SchemaField("FAMILY_THREAD_TOPIC");
    public static final SchemaField FAMILY_TITLE = new SchemaField("FAMILY_TITLE");
    public static final SchemaField FILEPATH = new SchemaField("FILEPATH");
    public static final SchemaField FILE_EXT = new SchemaField("FILE_EXT");
    public static final SchemaField FILE_NAME = new SchemaField("FILE_NAME");
    public static final SchemaField FILE_SIZE = new SchemaField("FILE_SIZE");
    public static final SchemaField FROM = new SchemaField("FROM");
    public static final SchemaField HASH = new SchemaField("HASH");
    public static final SchemaField HAS_ATTACHMENTS = new SchemaField("HAS_ATTACHMENTS");
    public static final SchemaField IS_OLE = new SchemaField("IS_OLE");
    public static final SchemaField LAST_MODIFIED_BY = new SchemaField("LAST_MODIFIED_BY");
    public static final SchemaField MESSAGE_ID = new SchemaField("MESSAGE_ID");
    /**
     * METADATA_FILES and the record constants below follow the same pattern: one instance of a
     * dedicated subclass whose instance fields are its sub-field keys.
     */
    public static final MetadataFiles METADATA_FILES = new MetadataFiles();
    public static final SchemaField MIMETYPE = new SchemaField("MIMETYPE");
    public static final MipLabels MIP_LABELS = new MipLabels();
    public static final Ocr OCR = new Ocr();
    public static final SchemaField OWNED_BY = new SchemaField("OWNED_BY");
    public static final SchemaField PARENT_REFERENCE = new SchemaField("PARENT_REFERENCE");
    public static final SchemaField PRIORITY = new SchemaField("PRIORITY");
    public static final SchemaField REPO_CLASSIFICATION = new SchemaField("REPO_CLASSIFICATION");
    public static final SchemaField REPO_EXPANDEDNUMBER = new SchemaField("REPO_EXPANDEDNUMBER");
    public static final SchemaField REPO_FOLDER = new SchemaField("REPO_FOLDER");
    public static final SchemaField REPO_LABELS = new SchemaField("REPO_LABELS");
    public static final SchemaField REPO_NOTES = new SchemaField("REPO_NOTES");
    public static final SchemaField REPO_RECORDNUMBER = new SchemaField("REPO_RECORDNUMBER");
    public static final SchemaField REPO_RECORDTYPE = new SchemaField("REPO_RECORDTYPE");
    public static final SchemaField REPO_URI = new SchemaField("REPO_URI");
    public static final SchemaField ROOT_DATE_MODIFIED = new SchemaField("ROOT_DATE_MODIFIED");
    public static final SchemaField ROOT_FILEPATH = new SchemaField("ROOT_FILEPATH");
    public static final SchemaField ROOT_FILE_EXT = new SchemaField("ROOT_FILE_EXT");
    public static final SchemaField ROOT_FILE_SIZE = new SchemaField("ROOT_FILE_SIZE");
    public static final SchemaField ROOT_REPO_CLASSIFICATION = new SchemaField("ROOT_REPO_CLASSIFICATION");
    public static final SchemaField ROOT_REPO_RECORDTYPE = new SchemaField("ROOT_REPO_RECORDTYPE");
    public static final SchemaField ROW_COUNT = new SchemaField("ROW_COUNT");
    public static final SchemaField SCAN_REFERENCE = new SchemaField("SCAN_REFERENCE");
    public static final SecurityAttributes SECURITY_ATTRIBUTES = new SecurityAttributes();
    public static final SchemaField SOURCE_REFERENCE = new SchemaField("SOURCE_REFERENCE");
    public static final TableMetadata TABLE_METADATA = new TableMetadata();
    public static final SchemaField TABLE_TYPE = new SchemaField("TABLE_TYPE");
    public static final SchemaField THREAD_INDEX = new SchemaField("THREAD_INDEX");
    public static final SchemaField THREAD_REPLY_TO = new SchemaField("THREAD_REPLY_TO");
    public static final SchemaField THREAD_TOPIC = new SchemaField("THREAD_TOPIC");
    public static final SchemaField TITLE = new SchemaField("TITLE");
    public static final SchemaField TO = new SchemaField("TO");
    public static final SchemaField UNIQUE_ID = new SchemaField("UNIQUE_ID");
    public static final SchemaField UNIQUE_VERSION_ID = new SchemaField("UNIQUE_VERSION_ID");
    public static final SchemaField URL_PATH = new SchemaField("URL_PATH");
    public static final SchemaField URL_PATH_IDS = new SchemaField("URL_PATH_IDS");

    /**
     * Private, so the class only holds its constants and cannot be instantiated.
     */
    private AdapterSdkSchema() {
    }

    /**
     * Sub-field keys are instance fields, not static, so they are read through the single ACCOUNTS
     * instance. Only this file can call the private constructor, so exactly one set of these keys
     * exists.
     */
    public static final class Accounts extends SchemaField {
        public final SchemaField DISPLAY_NAME = new SchemaField("DISPLAY_NAME");
        public final SchemaField HANDLES = new SchemaField("HANDLES");
        public final SchemaField IDENTIFIER = new SchemaField("IDENTIFIER");
        public final SchemaField IDENTIFIER_TYPE = new SchemaField("IDENTIFIER_TYPE");
        public final SchemaField SENDER = new SchemaField("SENDER");

        private Accounts() {
            // Passes the record's own key name up, so ACCOUNTS.getFieldName() returns "ACCOUNTS"
            // while its sub-fields report only their short names.
            super("ACCOUNTS");
        }
    }

    public static final class Columns extends SchemaField {
        /**
         * Created whenever a Columns is built. Columns has one instance, so there is one
         * GrammarMatches, reached as COLUMNS.GRAMMAR_MATCHES.
         */
        public final GrammarMatches GRAMMAR_MATCHES = new GrammarMatches();
        /**
         * NAME and TYPE repeat names used in Ocr, and NAME also appears in MipLabels. The strings
         * match but the objects differ, and SchemaField compares by identity, so only the parent
         * record tells them apart.
         */
        public final SchemaField NAME = new SchemaField("NAME");
        public final SchemaField REVIEWED_BY = new SchemaField("REVIEWED_BY");
        public final SchemaField REVIEWER_COMMENTS = new SchemaField("REVIEWER_COMMENTS");
        public final SchemaField SELECTED_GRAMMAR_RULE = new SchemaField("SELECTED_GRAMMAR_RULE");
        public final SchemaField STATUS = new SchemaField("STATUS");
        public final SchemaField TYPE = new SchemaField("TYPE");

        /**
         * Like every record constructor here, it is private, so no second instance with duplicate
         * sub-field objects can exist.
         */
        private Columns() {
            super("COLUMNS");
        }

        /**
         * Static nested, so it needs no enclosing Columns instance. Its private constructor can
         * still be called from Columns because both sit in the same top-level class.
         */
        public static final class GrammarMatches extends SchemaField {
            public final SchemaField RULES = new SchemaField("RULES");
            public final SchemaField WEIGHT = new SchemaField("WEIGHT");

            private GrammarMatches() {
                super("GRAMMAR_MATCHES");
            }
        }
    }

    public static final class MetadataFiles extends SchemaField {
        public final SchemaField CONTENT = new SchemaField("CONTENT");
        public final SchemaField EXTENSION = new SchemaField("EXTENSION");

        private MetadataFiles() {
            super("METADATA_FILES");
        }
    }

    /**
     * Unlike the other records, these sub-fields are not in alphabetical order; nothing in this
     * file depends on field order.
     */
    public static final class MipLabels extends SchemaField {
        public final SchemaField SITE_ID = new SchemaField("SITE_ID");
        public final SchemaField ID = new SchemaField("ID");
        public final SchemaField SETDATE = new SchemaField("SETDATE");
        public final SchemaField NAME = new SchemaField("NAME");
        public final SchemaField IS_ENCRYPTED = new SchemaField("IS_ENCRYPTED");

        private MipLabels() {
            super("MIP_LABELS");
        }
    }

    public static final class Ocr extends SchemaField {
        public final SchemaField CONFIDENCE = new SchemaField("CONFIDENCE");
        public final SchemaField NAME = new SchemaField("NAME");
        public final SchemaField TYPE = new SchemaField("TYPE");
        public final SchemaField VALUE = new SchemaField("VALUE");

        private Ocr() {
            super("OCR");
        }
    }

    /**
     * A record with a single sub-field key, ALLOWED_GROUPS, which still needs its own subclass so
     * that key can be reached through SECURITY_ATTRIBUTES.
     */
    public static final class SecurityAttributes extends SchemaField {
        public final SchemaField ALLOWED_GROUPS = new SchemaField("ALLOWED_GROUPS");

        private SecurityAttributes() {
            super("SECURITY_ATTRIBUTES");
        }
    }

    /**
     * Sub-field keys for the table metadata record, reached as TABLE_METADATA.IS_SHUFFLED and
     * TABLE_METADATA.SAMPLE_ROW_COUNT.
     */
    public static final class TableMetadata extends SchemaField {
        public final SchemaField IS_SHUFFLED = new SchemaField("IS_SHUFFLED");
        public final SchemaField SAMPLE_ROW_COUNT = new SchemaField("SAMPLE_ROW_COUNT");

        private TableMetadata() {
            super("TABLE_METADATA");
        }
    }
}
