/*
 * Drives an inline five-star rating prompt. Tapping a star stores its zero-based index, fills
 * stars up to it and reports the value plus one. The first commit press locks the stars, swaps the
 * prompt for a good or bad thanks message and reports the mark. Each later press opens the
 * follow-up action with the same mark. The "later" button only reports a dismissal.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import to.freedom.android2.R

class SessionsRatingViewHolder(
    view: View,
    val minimumRateForSuccess: Int,
    val onMarkSelectedListener: (mark: Int) -> Unit,
    val onCommitListener: (mark: Int) -> Unit,
    val onDismissListener: () -> Unit,
    val onOpenGooglePlayListener: (mark: Int) -> Unit,
) : SimpleRecyclerViewHolder(view) {

    private val message: View = view.findViewById(R.id.rating_message)
    private val thanksMessage: TextView = view.findViewById(R.id.rating_thanks_message)
    private val commitButton: TextView = view.findViewById(R.id.rating_commit_button)
    private val ratingLaterButton: TextView = view.findViewById(R.id.rating_later_button)
    private val stars = listOf(
        view.findViewById<ImageView>(R.id.ratingStar1),
        view.findViewById<ImageView>(R.id.ratingStar2),
        view.findViewById<ImageView>(R.id.ratingStar3),
        view.findViewById<ImageView>(R.id.ratingStar4),
        view.findViewById<ImageView>(R.id.ratingStar5)
    )
    /**
     * Zero-based index of the selected star, or null until one is tapped.
     */
    private var mark: Int? = null
    /**
     * Set once by the first successful commit. After that it switches commit() to the follow-up
     * branch.
     */
    private var committedMark: Int? = null

    init {
        thanksMessage.visibility = View.GONE
        commitButton.setText(R.string.common_action_submit)
        stars.forEachIndexed { position, starView ->
            starView.setOnClickListener {
                setMark(position)
            }
        }
        commitButton.setOnClickListener {
            commit()
        }
        ratingLaterButton.setOnClickListener {
            onDismissListener()
        }
    }

    private fun commit() {
        val committedMark: Int? = committedMark
        if (committedMark == null) {
            val mark = mark ?: return
            // minimumRateForSuccess is one-based and mark is zero-based. With a minimum of 4,
            // tapping the fourth star gives mark 3, and 3 >= 3 counts as good.
            val isGoodMark = mark >= minimumRateForSuccess - 1
            this.committedMark = mark
            message.visibility = View.GONE
            thanksMessage.setText(if (isGoodMark) R.string.sessions_rating_good_message else R.string.sessions_rating_bad_message)
            thanksMessage.visibility = View.VISIBLE
            commitButton.setText(if (isGoodMark) R.string.sessions_rating_action_google_play else R.string.sessions_rating_action_review)
            stars.forEach { starView ->
                starView.isEnabled = false
            }
            // Listeners always receive the one-based star count.
            onCommitListener(mark + 1)
        } else {
            // This runs for both good and bad marks; only the button label set at commit differs.
            onOpenGooglePlayListener(committedMark + 1)
        }
    }

    private fun invalidateStars() {
        val mark = mark ?: return
        stars.forEachIndexed { position, starView ->
            starView.setImageResource(if (position > mark) R.drawable.ic_star_border_white_32dp else R.drawable.ic_star_white_32dp)
        }
    }

    /**
     * Expects a zero-based index from 0 to 4, the same range the star click handlers pass.
     */
    internal fun setMark(mark: Int) {
        this.mark = mark
        invalidateStars()
        commitButton.visibility = View.VISIBLE
        onMarkSelectedListener(mark + 1)
    }
}
