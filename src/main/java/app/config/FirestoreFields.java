/*
 * Wraps the fields object of a Firestore REST document and reads typed values from it; each getter
 * returns null when the field or its expected value is absent.
 */
package app.config;

import java.time.Instant;

import org.json.JSONException;
import org.json.JSONObject;


public final class FirestoreFields
{
  public final JSONObject fields;

  public FirestoreFields(JSONObject fields)
    throws JSONException
  {
    // Throws JSONException when the document lacks a fields object, so a constructed wrapper never
    // holds null here.
    this.fields = fields.getJSONObject("fields");
  }

  public final String getString(String fieldKey)
  {
    JSONObject field = this.fields.optJSONObject(fieldKey);
    Object raw = null;
    if (field != null) {
      raw = field.opt("stringValue");
    }
    return raw instanceof String ? (String)raw : null;
  }

  public final Long getTimestamp(String fieldKey)
  {
    JSONObject field = this.fields.optJSONObject(fieldKey);
    if (field != null)
    {
      // optString gives an empty string for a missing key, so the blank check below turns an
      // absent timestamp into null; a malformed value makes Instant.parse throw.
      String stringValue = field.optString("timestampValue");
      if (stringValue != null)
      {
        String value = kotlin.text.StringsKt.isBlank(stringValue) ? null : stringValue;
        if (value != null) {
          return Instant.parse(value).toEpochMilli();
        }
      }
    }
    return null;
  }
}
