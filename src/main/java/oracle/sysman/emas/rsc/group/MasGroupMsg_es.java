/*
 * Supplies the Spanish texts for the MAS group pages as key/value pairs that
 * ResourceBundle.getBundle serves for a Spanish locale, picking the class by its _es suffix.
 * ListResourceBundle builds a key map from the table on first lookup. A key that is not here is
 * looked up in any linked parent bundle, and failing that getString throws
 * MissingResourceException.
 */
package oracle.sysman.emas.rsc.group;

import java.util.ListResourceBundle;

public class MasGroupMsg_es
  extends ListResourceBundle
{
  static final Object[][] contents = {
  
    {
      "MAS_GROUPS_HEADER", "Grupos de MAS"
    },
    {
      "NO_GROUPS", "No se ha encontrado ning\u00fan grupo de MAS"
    },
    {
      "MAS_GROUPS", "Grupos de MAS"
    },
    {
      "CREATE_MAS_GROUP", "Crear Grupo de MAS"
    },
    {
      "TARGET_TYPE", "Tipo de Destino"
    },
    {
      "FAILED_GETTING_TARGETS", "No se ha encontrado ning\u00fan destino."
    },
    {
      "MAS_GROUP_MEMBERS", "Miembros"
    },
    {
      "NO_MEMBERS_SELECTED", "No se ha elegido ning\u00fan miembro del grupo de MAS"
    },
    {
      "ADD_MEMBERS", "Agregar Miembros de Grupo de MAS"
    },
    {
      "SELECT_TO_ADD", "Seleccione miembros del grupo de MAS para agregar."
    },
    {
      "REALLY_CHANGE_TYPE", "\u00BFSeguro que desea cambiar el tipo? Se eliminar\u00E1n todos los miembros que se muestran actualmente."
    },
    {
      "MEMBER_SEP", "{0}, {1}"
    },
    {
      "MAS_GROUPS_INSTRUCTION_TEXT", "Un grupo de MAS es un juego de destinos del mismo tipo. Puede utilizar un grupo de MAS para el control y para la configuraci\u00F3n de direccionamiento. Puede editar un grupo de MAS en la p\u00E1gina inicial de dicho grupo."
    },
    {
      "DELETE_TITLE", "Suprimir Grupo de MAS"
    },
    {
      "DELETE_QUESTION", "\u00BFSeguro que desea suprimir los grupos de MAS seleccionados?"
    },
    {
      "MAS_GROUP_CREATED", "Se ha creado el grupo de MAS."
    },
    {
      "MISSING_NAME", "Se necesita el nombre del grupo de MAS."
    },
    {
      "GROUP_NOT_NEW", "Ya existe este nombre de grupo de MAS."
    },
    {
      "CHANGE_GROUP", "Cambiar Tipo de Grupo de MAS"
    }

  };

  public Object[][] getContents() {
    return contents;
  }
}
