/*
 * Gives Brazilian Portuguese text for the discovery input messages. ResourceBundle.getBundle
 * selects this class when both language and country match pt_BR, falling back along its parent
 * chain to a less specific bundle for any key missing here.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common.genDiscInput;

import java.util.ListResourceBundle;

/**
 * This class holds all the translatable messages for discovery input generation.
 */
public class GenDiscInputOMSSideMsg_pt_BR extends ListResourceBundle {

    public GenDiscInputOMSSideMsg_pt_BR() {
        super();
    }

    /**
     * Each row is a key and its message. Three messages carry {0}, for example the target type
     * name, which a formatting caller fills with its first argument.
     */
    static final Object[][] contents = {
            { "GENERATE_DISC_INPUT_FILE_SUCESS",
                    "Arquivo de entrada de descoberta gerado com sucesso." },
            { "GENERATE_DISC_INPUT_FILE_FAIL", "Falha ao gerar o arquivo de entrada da descoberta." },
            { "GEN_DISC_INPUT", "Gerando a Entrada da Descoberta do tipo de alvo: {0}" },

            { "NO_NYM_TARGETS_FOUND",
                    "Nenhum alvo Descoberto Automaticamente localizado para o tipo de alvo {0}." },

            { "ERR_REQD_ARGUMENT_NOT_SPECIFIED", "Erro: argumento {0} obrigatório não especificado." },
            { "INVALID_TARGET_TYPE", "Erro: tipo de alvo {0} inválido." },
            { "ERROR", "Erro: {0}" } };

    /**
     * ListResourceBundle calls this once to build its lookup table, and a null key or value makes
     * that fail with NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
