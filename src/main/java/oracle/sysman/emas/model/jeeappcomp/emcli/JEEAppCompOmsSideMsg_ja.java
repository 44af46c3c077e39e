/*
 * Supplies the Japanese text for OMS-side messages by handing ResourceBundle a fixed table of key
 * and message pairs through getContents. The _ja suffix is what ResourceBundle.getBundle matches
 * for a Japanese locale, and a key missing here is then looked up in the parent bundles along the
 * locale chain. ListResourceBundle calls getContents on the first lookup and builds its key map
 * from the array, so callers go through getString or getObject with one of these keys.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * Message bundle which hosts OMS side messages.
 */
public class JEEAppCompOmsSideMsg_ja
        extends ListResourceBundle {

    /**
     * Each row is a key followed by its message, and every key and message must be non-null.
     * ListResourceBundle loads the rows into a map, so a repeated key would keep only the later
     * message, and it throws NullPointerException on a null key or value. Messages holding {n} are
     * patterns: under java.text.MessageFormat a doubled single quote prints as one quote, and each
     * numbered slot takes its argument by index, not by its place in the sentence. For example,
     * PREF_CRED_NOT_SET formatted with the arguments "S" and "h1" reads ホスト'h1'の資格証明セット'S'…, with
     * the second argument shown first.
     */
    static final Object[][] contents = {
            {"ERROR", "エラー: "}
            , {"INTERNAL_ERROR", "内部エラー: "}
            , {"SWLIB_NOT_CONFIGURED",
               "ソフトウェア・ライブラリが使用できるように構成されていません。アップロード・ファイルの場所を1つ以上構成する必要があります。"}
            , {"NO_CREATE_PRIV",
               "権限が不十分です。ユーザーに'任意のソフトウェア・ライブラリ・エンティティの作成'権限が付与されていることを確認してください。"}
            ,
            {"ORACLE_OWNED_FOLDER", "Oracle所有のフォルダにエンティティを作成しようとしています。"}

            , {"INVALID_FOLDER_URN", "フォルダ識別子が不正です。"}
            , {"FOLDER_DOES_NOT_EXIST",
               "指定したフォルダは存在しません。フォルダ識別子が正しくないか、フォルダが削除されています。"}
            ,
            {"DUPLICATE_ENTITY", "指定した名前のエンティティが存在します。エンティティの名前は、指定したフォルダの中で一意である必要があります。"}
            , {"ENT_PROP_DOES_NOT_EXIST", "属性''{0}''が見つかりません。"}
            ,
            {"ENT_PROP_VAL_FORMAT", "属性またはその値が正しく指定されませんでした。"}
            ,
            {"CONF_PROP_VAL_FORMAT", "構成プロパティまたはその値が正しく指定されませんでした。"}
            ,
            {"SECRET_PROP_DOES_NOT_EXIST",
             "シークレット構成プロパティ''{0}''が見つかりません。"}
            ,
            {"CRED_INFO_REQD",
             "credential_set_nameオプションまたはcredential_nameおよびcredential_ownerオプションの両方を指定する必要があります。"}
            , {"CRED_NAME_OWNER_REQD",
               "credential_set_nameオプションを使用しない場合、credential_nameオプションとcredential_ownerオプションの両方に値を指定する必要があります。"}
            , {"INVALID_HOST_TARGET",
               "指定したホスト''{0}''は、有効なホスト・ターゲットではありません。"}
            , {"PREF_CRED_NOT_SET",
               "ホスト''{1}''の資格証明セット''{0}''に優先資格証明が設定されていません。"}
            , {"PREF_CRED_NOT_FOUND",
               "ホスト''{1}''の資格証明セット''{0}''に対する優先資格証明が見つかりませんでした。優先資格証明が設定されているかどうか確認してください。"}
            , {"NAMED_CRED_NOT_FOUND",
               "''{1}''が所有する資格証明''{0}''は見つかりませんでした。資格証明が存在し、ログインしたユーザーに少なくともその資格証明に対する表示権限があるかどうか確認してください。"}
            , {"UNABLE_PARSE_UPLD_STRG_OPT",
               "指定された宛先アップロード・ファイル記憶域''{0}''が無効です。アップロード記憶域の場所の名前およびタイプを'';''で区切って指定する必要があります。たとえば、-upload_storage=\"myTemplates;OmsShared\"などです。詳細は動詞ヘルプを参照してください。"}
            , {"UNABLE_PARSE_REF_STRG_OPT",
               "指定された参照ファイル記憶域''{0}''が無効です。参照記憶域の場所の名前およびタイプを'';''で区切って指定する必要があります。たとえば、-refer_storage=\"myScripts;Http\"などです。詳細は動詞ヘルプを参照してください。"}
            , {"INVALID_STRG_TYPE",
               "記憶域タイプ識別子が不正です。"}
            , {"INVALID_STRG_LOC",
               "記憶域タイプ''{0}''に''{1}''という名前のアクティブな場所がありません。"}
            ,
            {"UNABLE_PARSE_FILE_OPT", "指定したアップロード用ファイルを解析できません。"}
            , {"INVALID_ENTITY_URN", "エンティティ・リビジョン識別子が不正です。"}
            ,
            {"COMP_NOT_FOUND", "エンティティを取得できません。詳細はログ・ファイルを確認してください。"}
            , {"ORACLE_OWNED_ENTITY", "Oracle所有のエンティティにファイルをアップロードしようとしています。"}
            , {"NO_EDIT_PRIV",
               "権限が不十分です。ユーザーにエンティティ編集権限が付与されていることを確認してください。"}

            , {"ERR_DIFF_STGTYPE", "既存の場所{0}と指定された場所{1}が異なります。すべてまたは一部の既存のファイルを保持するには、記憶域の場所を同じにする必要があります。"}
            , {"ERR_STGLOCFETCH","記憶域の場所のフェッチ中にエラーが発生しました。"}
            , {"ERR_DIFF_STGLOC", "既存の記憶域の場所{0}と指定された記憶域の場所{1}が異なります。すべてまたは一部の既存のファイルを保持するには、記憶域のタイプを同じにする必要があります。"}

            , {"WRONGEXTARCHIVE", "archiveファイルタイプには、拡張子.ear、.war、.jar、.rarまたは.garのファイルが必要です。"}
            , {"WRONGEXTPLAN", "planファイルタイプには、拡張子.xmlのファイルが必要です。"}
            , {"WRONGEXTSCRIPT", "{1}ファイルタイプには、拡張子{0}のファイルが必要です。"}

            , {"OTHERFILEBEFOREARCHIVE", "{0}ファイルタイプのファイルをアップロードする前に、ArchiveまたはZipのいずれかをアップロードします。"}
            , {"FILETYPEINVALID", "ファイルタイプ{0}は有効ではありません。有効値はarchive、plan、pre_deployment_script、post_deployment_script、target_execution_script、additional_file、zipです。"}
            , {"FILETYPEALREADYPRESENT", "{0}ファイルタイプのファイルがすでに存在するため、アップロードできません。"}
            , {"SUBTYPE_NOT_SUPPORTED", "upload_jeeappcomp_fileには、サブタイプJava EEアプリケーションを持つエンティティが必要です。"}
            , {"FILENAME_NOT_VALID", "ファイル名は英数字で始まり、アップロードされたファイルの拡張子を付ける必要があります。"}
            , {"ARCHIVE_ALREADY_PRESENT", "Archiveがすでに存在するため、zipファイルをアップロードできません。"}
            , {"INVALID_ZIP_FILE", "JavaEEAppComp.manifestファイルには、ARCHIVEファイルタイプのエントリが含まれている必要があります。"}
            ,
            {"INVALID_ZIP_MANIFEST_ABS", "JavaEEAppComp.manifestファイルは、zipファイルに存在している必要があります。"}
            ,
            {"INVALID_ZIP_MANIFEST", "アップロードしたzipファイルがJava EEアプリケーション・コンポーネントで定義された構造に準拠していません。正しいzipファイルをアップロードしてください。"}

            , {"FILESET_UPDATED", "''{1}''フォルダのエンティティ''{0}''が作成され、識別子は''{2}''です。"}
            ,
            {"ENTITY_CREATED", "エンティティ「{0}」が「{1}」フォルダに作成され、識別子は{2}です。\nこのコンポーネントを使用するには、upload_jeeappcomp_fileファイルを使用してarchiveファイルまたはzipファイルのいずれかをアップロードします。"}
            , {"UPLOAD_DONE", "ファイルのアップロードは正常に完了しました。"}
            ,
            {"SHOW_REV_GUID", "リビジョンGUIDは''{0}''です。"}
    };

    /**
     * ListResourceBundle invokes this when it first needs its lookup table; code that wants a
     * message does not call it directly.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle reads the same rows.
        return contents;
    }
}
