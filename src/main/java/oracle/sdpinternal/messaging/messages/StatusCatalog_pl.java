/*
 * Supplies the Polish texts for delivery status keys by handing java.util.ResourceBundle a fixed
 * table of key and message pairs. ResourceBundle.getBundle picks this class when the requested
 * locale resolves to the "pl" suffix of the StatusCatalog base name. It then calls getContents
 * once to build its lookup map. A call such as getString("OVERALL_FAILURE") returns the Polish
 * sentence paired with that key. A key absent here is searched for in the parent bundle, and
 * MissingResourceException is thrown if no bundle in the chain holds it.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * Must stay public, in this package and under this exact name, with the implicit public
 * no-argument constructor. ResourceBundle.getBundle finds the class by building its name from base
 * name plus locale suffix and instantiates it reflectively, so renaming or moving it silently
 * drops Polish out of the lookup.
 */
public class StatusCatalog_pl
  extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it on the first
   * lookup and copies the pairs into its own map, so changes made to the array after that point do
   * not reach an already loaded bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
      { "TIMEOUT",
      "Przekroczono limit czasu dostarczania, oczekuj\u0105c na potwierdzenie (przez tego odbiorc\u0119) pomy\u015blnego dostarczenia wiadomo\u015bci."},
      { "DELIVERY_TO_GATEWAY_SUCCESS",
      "Wychodz\u0105ca wiadomo\u015b\u0107 zosta\u0142a pomy\u015blnie dostarczona do odleg\u0142ej bramki."},
      { "DELIVERY_TO_CLIENT_PENDING",
      "Przychodz\u0105ca wiadomo\u015b\u0107 zosta\u0142a przetworzona przez motor i wprowadzona do kolejki w celu pobrania przez aplikacj\u0119 klienck\u0105."},
      { "DELIVERY_TO_DRIVER_PENDING",
      "Wychodz\u0105ca wiadomo\u015b\u0107 zosta\u0142a przetworzona przez motor i wprowadzona do kolejki w celu pobrania przez program obs\u0142ugi."},
      { "READ_ACKNOWLEDGEMENT_SUCCESS",
      "Pomy\u015blnie potwierdzono odczyt wychodz\u0105cej wiadomo\u015bci."}, {
      "OVERALL_SUCCESS",
      "To jest ko\u0144cowy stan zamykaj\u0105cy pomy\u015blne dostarczenie  - dla tego dostarczania nie b\u0119d\u0105 ju\u017c generowane \u017cadne dalsze stany."},
      { "UNKNOWN_STATUS_TYPE",
      "Otrzymano nieznany stan z odleg\u0142ej bramki."}, {
      "DELIVERY_TO_GATEWAY_FAILURE",
      "Nie uda\u0142o si\u0119 dostarczy\u0107 wychodz\u0105cej wiadomo\u015bci do odleg\u0142ej bramki."},
      { "CANCEL_ACKNOWLEDGEMENT_SUCCESS",
      "Pomy\u015blnie potwierdzono anulowanie wychodz\u0105cej wiadomo\u015bci."},
      { "ENGINE_PROCESSING_FAILURE",
      "B\u0142\u0105d podczas przetwarzania wiadomo\u015bci przez motor."}, {
      "ENGINE_BLACKLIST_SUCCESS",
      "Odbiorca zosta\u0142 wykryty na czarnej li\u015bcie lub nie znaleziono go na bia\u0142ej li\u015bcie."},
      { "READ_ACKNOWLEDGEMENT_FAILURE",
      "Nie uda\u0142o si\u0119 potwierdzi\u0107 odczytu wychodz\u0105cej wiadomo\u015bci."},
      { "REPLACE_ACKNOWLEDGEMENT_FAILURE",
      "Nie uda\u0142o si\u0119 potwierdzi\u0107 zast\u0105pienia wychodz\u0105cej wiadomo\u015bci. "},
      { "DELIVERY_TO_CLIENT_FAILURE",
      "Nie uda\u0142o si\u0119 dostarczy\u0107 przychodz\u0105cej wiadomo\u015bci do aplikacji klienckiej."},
      { "DELIVERY_TO_DRIVER_FAILURE",
      "Nie uda\u0142o si\u0119 dostarczy\u0107 wychodz\u0105cej wiadomo\u015bci do programu obs\u0142ugi."},
      { "INTERMEDIATE_NOTIFICATION",
      "Wiadomo\u015b\u0107 jest przetwarzana przez motor."}, {
      "CANCEL_ACKNOWLEDGEMENT_FAILURE",
      "Nie uda\u0142o si\u0119 potwierdzi\u0107 anulowania wychodz\u0105cej wiadomo\u015bci."},
      { "OVERALL_PENDING",
      "Dostarczanie wiadomo\u015bci jest w stanie oczekiwania - wiadomo\u015b\u0107 mo\u017ce albo si\u0119 znajdowa\u0107 w kolejce, albo by\u0107 przetwarzana przez motor."},
      { "UNKNOWN_FAILURE",
      "Wyst\u0105pi\u0142 nieznany b\u0142\u0105d podczas przetwarzania wiadomo\u015bci."},
      { "DELIVERY_TO_DEVICE_SUCCESS",
      "Wychodz\u0105ca wiadomo\u015b\u0107 z odleg\u0142ej bramki zosta\u0142a pomy\u015blnie dostarczona do urz\u0105dzenia odbiorcy."},
      { "REPLACE_ACKNOWLEDGEMENT_SUCCESS",
      "Pomy\u015blnie potwierdzono zast\u0105pienie wychodz\u0105cej wiadomo\u015bci."},
      { "DELIVERY_TO_CLIENT_SUCCESS",
      "Przychodz\u0105ca wiadomo\u015b\u0107 zosta\u0142a pomy\u015blnie dostarczona do aplikacji klienckiej."},
      { "USER_REPLY_ACKNOWLEDGEMENT_SUCCESS",
      "Pomy\u015blnie potwierdzono odpowied\u017a u\u017cytkownika na wychodz\u0105c\u0105 wiadomo\u015b\u0107."},
      { "DELIVERY_TO_DRIVER_SUCCESS",
      "Wychodz\u0105ca wiadomo\u015b\u0107 zosta\u0142a pomy\u015blnie dostarczona do programu obs\u0142ugi."},
      { "OVERALL_FAILURE",
      "To jest ko\u0144cowy b\u0142\u0105d - dla tego dostarczania nie b\u0119d\u0105 ju\u017c generowane \u017cadne dalsze stany."},
      { "DELIVERY_TO_DEVICE_FAILURE",
      "Nie uda\u0142o si\u0119 dostarczy\u0107 wychodz\u0105cej wiadomo\u015bci z odleg\u0142ej bramki do urz\u0105dzenia odbiorcy."},
      { "USER_REPLY_ACKNOWLEDGEMENT_FAILURE",
      "Nie uda\u0142o si\u0119 potwierdzi\u0107 odpowiedzi u\u017cytkownika na wychodz\u0105c\u0105 wiadomo\u015b\u0107."},
      { "INVALID_MESSAGE_FAILURE",
      "Niepoprawna wiadomo\u015b\u0107. To jest ko\u0144cowy b\u0142\u0105d - dla tego dostarczania nie b\u0119d\u0105 ju\u017c generowane \u017cadne dalsze stany."},
      { "INVALID_ADDRESS_FAILURE",
      "Program obs\u0142ugi wykry\u0142 niepoprawny adres wiadomo\u015bci."}, {
      "DRIVER_PROCESSING_FAILURE",
      "B\u0142\u0105d podczas przetwarzania wiadomo\u015bci przez program obs\u0142ugi."},
      { "DELIVERY_TO_GATEWAY_PENDING",
      "Wiadomo\u015b\u0107 zosta\u0142a przetworzona przez program obs\u0142ugi i czeka na bramk\u0119 pobieraj\u0105c\u0105 wiadomo\u015b\u0107."} };
}
