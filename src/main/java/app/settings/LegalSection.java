/*
 * Immutable pair of a title and a body text with value equality, so two sections holding equal
 * strings compare and hash alike.
 */
package app.settings;

public final class LegalSection {
    public final String body;
    public final String title;

    public LegalSection(String str, String str2) {
        this.title = str;
        this.body = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LegalSection)) {
                return false;
            }
            LegalSection legalSection = (LegalSection) obj;
            if (!this.title.equals(legalSection.title) || !this.body.equals(legalSection.body)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 * title hash + body hash, which agrees with equals because both use the
        // same two fields. Both fields are dereferenced here and in equals, so they must be
        // non-null.
        return this.body.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "LegalSection(title=" + this.title + ", body=" + this.body + ")";
    }
}
