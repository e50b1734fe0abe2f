package dk.pelvezo.androidbooking.androidviews

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that shrinks its font size so the text fits the measured width.
 */
class FontFitTextView: AppCompatTextView {

    /** The initial textsize that is set  */
    private var defaultFontSize = 0f
    /** The smallest font size the text may shrink to  */
    private var minFontSize = 0f
    /** The measured width & padding */
    private var lMeasuredWidth = 0
    private var Padding:Int = 0
    /** The last width measure spec given to onMeasure */
    private var widthMeasureSpec = 0
    /** The current font size */
    private var FontSize = 0.0f



    constructor(context: Context):super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context,attrs,defStyle){
        initialize()
    }

    /**
     *  Save the original font size, compute and save padding.
     */
    private fun initialize() {
        defaultFontSize = getTextSize()
        // Shrinking stops at two thirds of the starting size; for example, a 30px default gives a
        // 20px floor.
        minFontSize = (2 * defaultFontSize / 3)
        Padding = paddingLeft + paddingRight
        FontSize = defaultFontSize
    }

    /**
     * Fit the font size inside the TextView.
     * Starts from the default font size and decreases it until the text fits or the minimum size is reached.
     */
    private fun refitFont() {
        var tmpTxt = getText().toString()  // original text
        if(tmpTxt == null )  return         // fast exit text missing
        // Fitting always starts from the default size, so the text can grow back when the width
        // increases.
        if( FontSize != defaultFontSize) {  // fontsize adjusted, start over
            FontSize = defaultFontSize
            setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultFontSize)
        }
        // The width available to the text excludes the horizontal padding captured at
        // construction; for example, 300px measured with 16px padding leaves 284px.
        var tmpWidth = lMeasuredWidth - Padding
        var measureText = paint.measureText(tmpTxt)
        while( measureText > tmpWidth) { // check that size of text is smaller than TextView size
            if( FontSize> minFontSize) { // shrink while the minimum font size is not reached
                // Each step removes 1.5px, so going from 30px to a 20px floor takes at most 7
                // steps. The floor is checked before subtracting, so the last step can end at
                // 19.5px.
                FontSize -= 1.5f
                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize)
                measureText = paint.measureText(tmpTxt)
            }else{
                break                      // FontSize too small, exit
            }
        }
        return
    }


    /**
     * Refits the font whenever a new width has been measured.
     */
    override fun onMeasure(widthMeasureSpec:Int, heightMeasureSpec:Int):Unit {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec)
        this.widthMeasureSpec = widthMeasureSpec
        // The font is refitted only when a new non-zero width arrives, so repeated measure passes
        // do not reset the size.
        if(measuredWidth > 0 && measuredWidth != lMeasuredWidth) { // method only after new Width Measurement
            lMeasuredWidth = measuredWidth
            refitFont()
        }
    }

    /**
     * Set text according to size so it fit into textView
     * @param text The text to show.
     */
    fun setTextFitFont( text: String?): Unit {
        val oldText = getText().toString()
        setText(text)
        if( text != null) {
            val newText = getText().toString()
            // The size is reset and refitted only when the shown text differs from the previously
            // shown text, and refitting also needs a non-zero width.
            if (!newText.contentEquals(oldText)) {
                // text has been re-arranged, start over from the default size
                FontSize = defaultFontSize
                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize)
                if (widthMeasureSpec and MeasureSpec.EXACTLY != 0 && lMeasuredWidth>0 ) {
                    refitFont()
                }
            }
        }
        setText(text)
    }

}
