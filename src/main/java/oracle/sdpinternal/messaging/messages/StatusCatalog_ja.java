/*
 * Supplies Japanese text for message delivery status codes, covering success, pending and failure
 * outcomes from the engine, driver, gateway, device and client stages. Java's resource bundle
 * lookup reads the key/message pairs through getContents and turns them into a map. It then
 * answers getString calls for a status name with the matching Japanese sentence.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Japanese locales by its _ja suffix; any key not
 * found here is looked up in the parent bundle instead.
 */
public class StatusCatalog_ja extends ListResourceBundle
{
   /**
    * Each row must hold exactly a String key followed by its message, since ListResourceBundle
    * reads index 0 as the key and index 1 as the value; a null in either throws
    * NullPointerException when the map is built.
    */
   static final Object[][] contents ={
          {
  "TIMEOUT", "この受信者からのメッセージ配信成功通知の待機中に、配信タイムアウトが発生しました。" },
   {
  "DELIVERY_TO_GATEWAY_SUCCESS", "リモート・ゲートウェイへのアウトバウンド・メッセージの配信に成功しました。" },
   {
  "DELIVERY_TO_CLIENT_PENDING", "インバウンド・メッセージはエンジンによって処理され、クライアント・アプリケーションが選択できるようにエンキューされました。" },
   {
  "DELIVERY_TO_DRIVER_PENDING", "アウトバウンド・メッセージはエンジンによって処理され、ドライバが選択できるようにエンキューされました。" },
   {
  "READ_ACKNOWLEDGEMENT_SUCCESS", "アウトバウンド・メッセージの読取りの通知に成功しました。" },
   {
  "OVERALL_SUCCESS", "これは配信の成功となる最終ステータスです - この配信に対して、これ以上ステータスは生成されません。" },
   {
  "UNKNOWN_STATUS_TYPE", "リモート・ゲートウェイから不明なステータスを受信しました。" },
   {
  "DELIVERY_TO_GATEWAY_FAILURE", "リモート・ゲートウェイへのアウトバウンド・メッセージの配信に失敗しました。" },
   {
  "CANCEL_ACKNOWLEDGEMENT_SUCCESS", "アウトバウンド・メッセージの取消の通知に成功しました。" },
   {
  "ENGINE_PROCESSING_FAILURE", "エンジンでのメッセージの処理中にエラーが発生しました。" },
   {
  "ENGINE_BLACKLIST_SUCCESS", "受信者がブラックリストで捕捉され、ホワイトリストに見つかりませんでした。" },
   {
  "READ_ACKNOWLEDGEMENT_FAILURE", "アウトバウンド・メッセージの読取りの通知に失敗しました。" },
   {
  "REPLACE_ACKNOWLEDGEMENT_FAILURE", "アウトバウンド・メッセージの置換の通知に失敗しました。 " },
   {
  "DELIVERY_TO_CLIENT_FAILURE", "クライアント・アプリケーションへのインバウンド・メッセージの配信に失敗しました。" },
   {
  "DELIVERY_TO_DRIVER_FAILURE", "ドライバへのアウトバウンド・メッセージの配信に失敗しました。" },
   {
  "INTERMEDIATE_NOTIFICATION", "メッセージはエンジンによって処理されています。" },
   {
  "CANCEL_ACKNOWLEDGEMENT_FAILURE", "アウトバウンド・メッセージの取消の通知に失敗しました。" },
   {
  "OVERALL_PENDING", "メッセージ配信は保留状態です - メッセージはキューにあるか、エンジンによって処理されています。" },
   {
  "UNKNOWN_FAILURE", "メッセージの処理中に不明なエラーが発生しました。" },
   {
  "DELIVERY_TO_DEVICE_SUCCESS", "リモート・ゲートウェイから受信者のデバイスへのアウトバウンド・メッセージの配信に成功しました。" },
   {
  "REPLACE_ACKNOWLEDGEMENT_SUCCESS", "アウトバウンド・メッセージの置換の通知に成功しました。" },
   {
  "DELIVERY_TO_CLIENT_SUCCESS", "クライアント・アプリケーションへのインバウンド・メッセージの配信に成功しました。" },
   {
  "USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "アウトバウンド・メッセージのユーザーによる応答の通知に成功しました。" },
   {
  "DELIVERY_TO_DRIVER_SUCCESS", "ドライバへのアウトバウンド・メッセージの配信に成功しました。" },
   {
  "OVERALL_FAILURE", "これが最後の失敗です - この配信に対して、これ以上ステータスは生成されません。" },
   {
  "DELIVERY_TO_DEVICE_FAILURE", "リモート・ゲートウェイから受信者のデバイスへのアウトバウンド・メッセージの配信に失敗しました。" },
   {
  "USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "アウトバウンド・メッセージのユーザーによる応答の通知に失敗しました。" },
   {
  "INVALID_MESSAGE_FAILURE", "無効なメッセージ。最後の失敗を示します。この配信に対して、これ以上ステータスは生成されません。" },
   {
  "INVALID_ADDRESS_FAILURE", "ドライバで検出されたメッセージのアドレスが無効です。" },
   {
  "DRIVER_PROCESSING_FAILURE", "ドライバでのメッセージの処理中にエラーが発生しました。" },
   {
  "DELIVERY_TO_GATEWAY_PENDING", "メッセージはドライバで処理されました。ゲートウェイによるメッセージの選択を待機しています。" }
};

   /**
    * Returns the shared array itself rather than a copy; ListResourceBundle calls this once, on
    * the first lookup, and caches the result.
    */
   public Object[][] getContents() {
      return contents;
   }
}
