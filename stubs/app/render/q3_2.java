// Short name for a material3 scope whose composable member takes a flag and a content lambda (b(flag, content, composer, changed)); only that call form is used.
package app.render;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public interface q3_2 {
    void b(boolean flag, Function2 content, Composer composer, int changed);
}
