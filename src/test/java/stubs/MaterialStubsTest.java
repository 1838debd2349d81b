package stubs;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MaterialStubsTest {

    @Test
    public void textIconAndButtonStubsCompose() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        ComposeView view = new ComposeView(activity, null, 0);
        view.setContent((Composer composer, Integer changed) -> {
            x0.q5_2.b("Hello stub", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, x0.r_2.q(composer).getBodySmall(), composer, 0, 0, 131066 & ~(1 << 2));
            x0.j1_2.b(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Add", null, 0L, composer, 0, 12);
            x0.r_2.m(() -> Unit.INSTANCE, null, false, null, null, null, (Object scope, Object c, Object ch) -> Unit.INSTANCE, composer, 0, 510);
            x0.q4_2.a(null, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 0L, 0L, 0.0F, 4.0F, (Object c, Object ch) -> Unit.INSTANCE, composer, 0, 88 | 1);
            x0.u4_2.a(true, (Object checked) -> Unit.INSTANCE, null, false, app.theme.SwitchColors.colors(composer), composer, 0);
            x0.t2_2.a("value", (Object text) -> Unit.INSTANCE, null, false, false, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 8257468);
            x0.m_2.b((Object c, Object ch) -> Unit.INSTANCE, () -> Unit.INSTANCE, null, null, false, null, null, composer, 0);
            app.render.SelectableTab.tab(true, () -> Unit.INSTANCE, null, false, (Object c, Object ch) -> Unit.INSTANCE, 0L, 0L, composer, 0);
            app.render.Theme.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            material.Buttons.Button(() -> Unit.INSTANCE, null, true, null, new material.ButtonColors(1L, 2L, 3L, 4L), null, null, null, (Object scope, Object c, Object ch) -> Unit.INSTANCE, composer, 0, 482 | 1 << 3);
            material.TopAppBars.TopAppBar((Object c, Object ch) -> Unit.INSTANCE, null, (Object c, Object ch) -> Unit.INSTANCE, (Object scope, Object c, Object ch) -> Unit.INSTANCE, 0.0F, null, new material.TopAppBarColors(0L, 0L, 0L, 0L, 0L, 0L), composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ShadowLooper.idleMainLooper();
        assertTrue(view.getChildCount() > 0);
        assertTrue(view.getVisibility() == View.VISIBLE);
    }
}
