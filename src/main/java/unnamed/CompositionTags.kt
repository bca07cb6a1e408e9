package unnamed

import android.view.View
import com.vesopaepos.pontardawerfc.R

object CompositionTags {
    /** The composition context set on [view] (its androidx_compose_ui_view_composition_context tag), or null. */
    @JvmStatic
    fun findContext(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}
