// Short name for the remembered spatial state that RenderLambda hands to its content (app.render.SpatialState).
package x0

typealias k5_2 = app.render.SpatialState
