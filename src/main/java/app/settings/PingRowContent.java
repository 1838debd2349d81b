/*
 * A two-argument Compose lambda whose branch is fixed by kind and whose single flag is fixed by
 * hasMutable; both are set in the constructor and never change. Kinds 0 to 2 read their arguments
 * as a Composer and an int of changed flags. They ask composer.shouldExecute whether to emit, and
 * either draw their content or skip to the group end. Kind 1 builds the refresh vector once into a
 * static field shared with every later caller. Any other kind reads the same two arguments as an
 * Integer and a Long and returns the service's result instead of Unit.
 */
package app.settings;

import app.strings.StringResources;

import io.github.fenvalia.sdk.VyomVpnService;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathBuilder;

import material.ProgressIndicatorKt;
import material.TextKt;
import androidx.compose.material.icons.outlined.SpeedKt;
import androidx.compose.material.icons.Icons;

/**
 * Kind 0: ping button content, kind 1: refresh button content, kind 2: source
 * field label; any other kind forwards to the VPN service.
 */
public final class PingRowContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0, 1 and 2 have their own branches. Every other value, negative ones included, takes
     * the default branch, which casts both arguments to different types.
     */
    public final int kind;
    /**
     * In kinds 0 and 1, true draws ProgressIndicatorKt.CircularProgressIndicator at layout.SizeModifiers.size(modifier, 20) instead of the icon. In kind 2
     * it picks the locked label, and in the default branch it goes to the service.
     */
    public final boolean hasMutable;

    /**
     * No check is made on i, so an unexpected kind is only noticed when invoke casts its
     * arguments.
     */
    public PingRowContent(int i, boolean z) {
        this.kind = i;
        this.hasMutable = z;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The empty Modifier is the base for the spinner's 20 size in kinds 0 and 1; kind 2 does
        // not use it.
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean hasMutable = this.hasMutable;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Only the low two bits gate the work: the value 2 lets the composer skip,
                    // while 0, 1 and 3 all force execution. For example, 6 & 3 = 2 allows a skip,
                    // while 7 & 3 = 3 forces it. Bit 0 is also passed as the second argument.
                    if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                        if (hasMutable) {
                            // Each branch pairs composer.startReplaceGroup with its own key and ends with
                            // composer.endReplaceGroup(). Keep the keys distinct between branches and the
                            // two calls paired.
                            composer.startReplaceGroup(1886013602);
                            ProgressIndicatorKt.CircularProgressIndicator(layout.SizeModifiers.size(modifier, 20), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1886016949);
                            // Both the "Ping subscription" string and the primary color are read
                            // through the composer on each run, so a language or theme change is
                            // picked up on the next composition.
                            material.IconKt.Icon(SpeedKt.getSpeed(Icons.Outlined.INSTANCE), StringResources.getString("Ping subscription", new Object[0], composer), null,
                                    material.ColorSchemeColors.primary(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), composer, 0, 4);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // No replace group was started on this path, so skipping needs no matching
                        // endReplaceGroup.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same low-two-bit gate as kind 0, with bit 0 passed along.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (hasMutable) {
                            composer.startReplaceGroup(1329899527);
                            ProgressIndicatorKt.CircularProgressIndicator(layout.SizeModifiers.size(modifier, 20), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1330031215);
                            // Refresh icon, built once and cached
                            androidx.compose.ui.graphics.vector.ImageVector refreshIcon = outlined.RefreshKt._refresh;
                            // The icon is stored in outlined.RefreshKt._refresh, the backing field of
                            // Icons.Outlined.Refresh.
                            if (refreshIcon == null) {
                                // Size and viewport are both 24 by 24, so every coordinate below
                                // is in a 24-unit box centred on (12, 12).
                                graphics.ImageVectorBuilder builder = new graphics.ImageVectorBuilder("Outlined.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                                graphics.SolidColor fill = new graphics.SolidColor(graphics.Color.Black);
                                PathBuilder path = new PathBuilder();
                                // The outer arc runs from this start through the top (12, 4), the
                                // left (4.01, 12) and the bottom (12, 20) to (19.73, 14). The
                                // -2.08 step then reaches (17.65, 14), where the inner arc of
                                // radius 6 returns through (12, 18), (6, 12) and (12, 6) to
                                // (16.22, 7.78).
                                path.moveTo(17.65F, 6.35F);
                                path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                                path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                                path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                                path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                                path.horizontalLineToRelative(-2.08F);
                                path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                                path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                                path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                                path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                                // Arrowhead: (13, 11) to (20, 11) to (20, 4). The relative step of
                                // (-2.35, 2.35) lands exactly back on the start point (17.65,
                                // 6.35) before close.
                                path.lineTo(13.0F, 11.0F);
                                path.horizontalLineToRelative(7.0F);
                                path.verticalLineTo(4.0F);
                                path.lineToRelative(-2.35F, 2.35F);
                                path.close();
                                // The path's nodes are added as a single path filled with the
                                // black SolidColor.
                                graphics.ImageVectorBuilder.addPath(builder, (ArrayList) path.getNodes(), fill);
                                refreshIcon = builder.build();
                                // Stored before use, so later compositions find the field non-null
                                // and skip the whole build.
                                outlined.RefreshKt._refresh = refreshIcon;
                            }
                            // Same call shape as the ping icon, with the "Refresh subscription"
                            // string.
                            material.IconKt.Icon(refreshIcon, StringResources.getString("Refresh subscription", new Object[0], composer), null,
                                    material.ColorSchemeColors.primary(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), composer, 0, 4);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // hasMutable is final, so switching between the two labels takes a new
                        // PingRowContent instance. The text itself is looked up through
                        // StringResources on every composition.
                        TextKt.Text(StringResources.getString(hasMutable ? "Cloud source \u00b7 Locked" : "Subscription URL", new Object[0], composer), null,
                                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        // Nothing is emitted on this path, so the previously composed text stays
                        // in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Reaching this branch with a Composer argument throws ClassCastException. The
                // service's return value is passed straight back to the caller.
                return VyomVpnService.endsRaceIf(hasMutable, (Integer) composerArg, (Long) changedArg);
        }
    }
}
