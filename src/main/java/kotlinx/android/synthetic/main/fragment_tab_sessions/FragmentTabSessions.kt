// What the retired kotlin-android-extensions plugin generated for the layout fragment_tab_sessions
// (the older SessionsTabFragment imports it): plain findViewById accessors for the views that
// fragment uses, named as it names them, looking up the layout's ids.
package kotlinx.android.synthetic.main.fragment_tab_sessions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import to.freedom.android2.R
import to.freedom.android2.ui.widgets.TypefaceTextView

val Fragment.sessionsRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.sessions_recycler_view)

val Fragment.sessionsSwipeToRefresh: SwipeRefreshLayout
    get() = requireView().findViewById(R.id.swipe_to_refresh)

val Fragment.sessionsActionScrollToTop: FloatingActionButton
    get() = requireView().findViewById(R.id.blog_posts_action_scroll_to_top)

val Fragment.trialUserBottomButton: TypefaceTextView
    get() = requireView().findViewById(R.id.trial_user_bottom_button)

val Fragment.stateSwitcherFrame: View
    get() = requireView().findViewById(R.id.stateSwitcherFrame)
