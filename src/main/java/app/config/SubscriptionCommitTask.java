/*
 * Updates a subscription document in Firestore with the owner and device identity, then reads it
 * back. invoke first posts a commit whose single write changes only those identity fields and
 * stamps lastAccessAt with the server's request time. It then GETs the same document and returns
 * its fields wrapped in FirestoreFields, so callers see the stored result rather than what was
 * sent.
 */
package app.config;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;
import paths.PathBuilder;
import urls.UrlBuilder;
import kotlin.Pair;
import kotlin.sequences.SequencesKt;
import kotlin.collections.MapsKt;

public final class SubscriptionCommitTask implements Function0
{
  public final String projectId;
  public final String subscriptionId;
  public final String ownerUid;
  public final DeviceHeaders deviceInfo;
  /**
   * Base URL of the Firestore REST service; "/v1/" and the resource path are appended to it for
   * both requests.
   */
  public final String projectDatabasePath;
  public final String accessToken;
  /**
   * Passed separately to the commit and to the read, so the whole task can take up to twice this
   * long.
   */
  public final long timeoutMs;

  public SubscriptionCommitTask(String projectId, String subscriptionId, String ownerUid, DeviceHeaders deviceInfo, String projectDatabasePath, String accessToken, long timeoutMs)
  {
    this.projectId = projectId;
    this.subscriptionId = subscriptionId;
    this.ownerUid = ownerUid;
    this.deviceInfo = deviceInfo;
    this.projectDatabasePath = projectDatabasePath;
    this.accessToken = accessToken;
    this.timeoutMs = timeoutMs;
  }

  @Override
  public final Object invoke()
  {
    try
    {
      String databasePath = PathBuilder.concat("projects/", this.projectId, "/databases/(default)");
      String documentPath = UrlBuilder.concat(databasePath, "/documents/subscriptions/", this.subscriptionId);
      JSONObject fields = new JSONObject();
      // Every value is sent as a Firestore stringValue, and deviceOs is fixed rather than taken
      // from deviceInfo.
      Map<String, String> identityFields = (Map)MapsKt.mapOf(new Pair("ownerUid", this.ownerUid), new Pair("deviceId", this.deviceInfo.getHwid()), new Pair("deviceOs", "Android"), new Pair("deviceOsVersion", this.deviceInfo.getOsVersion()), new Pair("deviceModel", this.deviceInfo.getModel()));
      for (Map.Entry identityField : identityFields.entrySet())
      {
        String key = (String)identityField.getKey();
        String value = (String)identityField.getValue();

        fields.put(key, new JSONObject().put("stringValue", value));
      }

      // updateMask lists exactly the keys put in fields, so other stored fields are kept.
      // currentDocument.exists makes the commit fail instead of creating a missing document, and
      // the transform sets lastAccessAt from the server clock.
      JSONObject write = new JSONObject().put("update", new JSONObject().put("name", documentPath).put("fields", fields)).put("updateMask", new JSONObject().put("fieldPaths", new JSONArray(SequencesKt.toList(SequencesKt.asSequence(fields.keys()))))).put("currentDocument", new JSONObject().put("exists", true)).put("updateTransforms", new JSONArray().put(new JSONObject().put("fieldPath", "lastAccessAt").put("setToServerValue", "REQUEST_TIME")));

      FirestoreClient.requestJson(this.projectDatabasePath + "/v1/" + databasePath + "/documents:commit", "POST", new JSONObject().put("writes", new JSONArray().put(write)).toString(), this.accessToken, this.timeoutMs);

      // The read follows the commit so the returned fields include the new values and the
      // server-set lastAccessAt.
      JSONObject updated = FirestoreClient.requestJson(UrlBuilder.concat(this.projectDatabasePath, "/v1/", documentPath), "GET", null, this.accessToken, this.timeoutMs);
      return new FirestoreFields(updated);
    }
    catch (Throwable thrown)
    {
      // Whatever requestJson or the JSON calls throw propagates unchanged rather than wrapped,
      // since invoke cannot declare checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them on invoke().
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
