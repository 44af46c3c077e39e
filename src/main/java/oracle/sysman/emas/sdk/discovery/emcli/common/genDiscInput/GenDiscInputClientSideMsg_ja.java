/*
 * Japanese text for the discovery-input verb's help group, summary and usage, served by
 * ResourceBundle for Japanese locales under the same keys as the other translations.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

public class GenDiscInputClientSideMsg_ja extends ListResourceBundle
{
	/**
	 * Only the prose is translated; the command line, the option names and the target type values
	 * are kept as in the other bundles.
	 */
	static final Object[][] contents = 
	{
        {"GEN_DISC_INPUT_HELP_GROUP","検出とエージェント動詞へのプッシュ"}, 
		{"GEN_DISC_INPUT_SUMMARY","-- 自動検出されたドメインを検出するための検出入力ファイルを生成します"}, 
		{"GEN_DISC_INPUT_USAGE",
		    "\n  generate_discovery_input動詞の使用方法:" 
			+" \n    emcli generate_discovery_input" 
			+"\n        -out_file=<output_fileの完全修飾パス。出力ファイルが生成される場所を指定します。" 
			+"\n           OMSユーザーが指定した場所への書込み権限を持つことを確認してください。" 
			+"\n           動詞をEMCLIクライアントから呼び出す場合は、指定した場所に対する読取り権限があることを確認してください>" 
			+"\n        [-target_type=<ターゲット タイプ。有効なタイプ: weblogic_domain,glassfish_domain>]"
            +"\n"		
            +"\n  説明:"
            +"\n  自動検出されたドメインを検出するための検出入力ファイルを生成します "
            +"\n"
		}
	};
    
    
	public Object[][] getContents() 
	{
		return contents;
	}
}
