/*
 * Provides the Russian texts for the proofreader through the standard ListResourceBundle lookup.
 * It holds labels for the spell-check actions and error messages keyed by five-digit codes for
 * dictionary input/output, options and locale errors.
 */
package oracle.proofreader.service.message;

import java.util.ListResourceBundle;

public class NLSPDKBundle_ru extends ListResourceBundle {

  /**
   * Uses the same keys as the Swedish bundle; a key absent here is resolved from a parent bundle
   * by ResourceBundle.
   */
  private Object contents[][] = {
    {"SpellCheck", "Проверка орфографии"},
    {"Change", "Изменить"},
    {"ChangeAll", "Изменить все"},
    {"Ignore", "Игнорировать"},
    {"IgnoreAll", "Игнорировать все"},
    {"Suggest", "Предлагать"},
    {"Add", "Добавить"},


    // Input/output errors.
    {"00001", "Ошибка при чтении данных словаря из входного потока."},
    {"00002", "Ошибка при записи данных словаря в выходной поток."},

    {"00003", "Нераспознанный параметр блока проверки орфографии."},

    {"00004", "Ошибка при добавлении слов в словарь."},
    {"00005", "Ошибка при удалении слов из словаря."},
    {"00006", "Ошибка при получении слов из исходного текста."},

    // Locale errors.
    {"00007", "Невозможно присвоить словарю локаль NULL."},
    {"00008", "Неподдерживаемая локаль проверки орфографии."}
  };

  /**
   * ListResourceBundle calls this to build its key map; the array itself is returned.
   */
  public Object[][] getContents() {
    return contents;
  }
}
