/*
 * Fills a profile poster from a user's info and a share link, then turns it into a bitmap. setData
 * sets the name, ID, gender and level icons and the tag chips, renders a QR code for the link, and
 * loads the avatar. It invokes its callback once the avatar load is started, or, for GIF avatars,
 * after a background download of the first frame. getBitmap snapshots the con1 container, so
 * calling it before that callback captures whatever the views held at that moment. changeAstro
 * turns a birthday into a chip label. loadGifFirstBitmap is a separate helper that decodes a GIF's
 * first frame off the main thread.
 */
package com.priletro.android.base.dialogFragments.share

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Movie
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.sumimakito.awesomeqr.AwesomeQrRenderer
import com.github.sumimakito.awesomeqr.RenderResult
import com.github.sumimakito.awesomeqr.option.RenderOption
import com.github.sumimakito.awesomeqr.option.color.Color
import com.priletro.android.R
import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.databinding.SharePostViewBinding
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getExpandedName
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.getViewSnapshot
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.gifUtil.GifImageDecoder
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

/**
 * Suppresses the lint warning about ignored return values for the whole class.
 */
@SuppressLint( "CheckResult" )
class SharePosterView @JvmOverloads constructor( context: Context , attrs: AttributeSet? = null , defStyleAttr: Int = 0 ) :
    ConstraintLayout( context , attrs , defStyleAttr ) {
    /**
     * Inflated with attachToParent set to true, so the layout's children become direct children of
     * this ConstraintLayout at construction.
     */
    val viewBinding = SharePostViewBinding.inflate( LayoutInflater.from( context ) , this , true )

    /**
     * Requires user, and its birthday, height, weight and avatar, to be non-null, or the !!
     * operators throw NullPointerException; the callback may run on the calling thread or later on
     * the UI thread.
     */
    fun setData( shareUrl: String , personalInfoBean: PersonalInfoBean , callback: () -> Unit ) {
        // In the layout editor preview, skip all binding and network work and report completion at
        // once.
        if ( isInEditMode ) {
            callback()
            return
        }
        viewBinding.name.text = personalInfoBean.user?.nickname
        viewBinding.id.text = "ID：${personalInfoBean.user?.id}"
        // Any other gender value, including null, leaves genderIcon as it was.
        when ( personalInfoBean.user?.gender ) {
            "m" -> viewBinding.genderIcon.glideCenterInside( R.mipmap.login_male_icon )
            "f" -> viewBinding.genderIcon.glideCenterInside( R.mipmap.login_female_icon )
        }
        // Both branches show the icon; a null user fails this test and then throws at the !! in
        // the else branch.
        if ( personalInfoBean.user?.level == 0 ) {
            viewBinding.levelIcon.visible()
            viewBinding.levelIcon.glideCenterInside( R.mipmap.iv_level_0 )
        } else {
            viewBinding.levelIcon.visible()
            viewBinding.levelIcon.glideCenterInside(
                getUserLevel( personalInfoBean.user!!.level ) ,
            )
        }
        val user = personalInfoBean.user!!
        val list: ArrayList<String> = ArrayList()
        val c = Calendar.getInstance()
        val currentYear = c.get( Calendar.YEAR )
        // The first four characters must parse as an integer, or toInt throws; month and day are
        // ignored, so before the birthday the age is one too high.
        if ( user.birthday!!.isNotEmpty() ) {
            val age = currentYear - user.birthday.substring( 0 , 4 ).toInt()
            list.add( "${age}岁" )
        }
        if ( user.height!!.isNotEmpty() ) {
            list.add( "${user.height}cm" )
        }
        if ( user.weight!!.isNotEmpty() ) {
            list.add( "${user.weight}kg" )
        }
        user.city?.let {
            if ( it.isNotEmpty() ) list.add( it )
        }
        // Chip order is age, height, weight, city, star sign, then interests.
        if ( user.birthday.isNotEmpty() ) {
            list.add( changeAstro( user.birthday ) )
        }
        user.interest?.forEach( list::add )
        if ( list.isEmpty() ) {
            // wlContent is nullable in the binding, so each call on it is skipped when the view is
            // absent.
            viewBinding.wlContent?.gone()
        } else {
            // Clearing first keeps repeated setData calls from stacking duplicate chips.
            viewBinding.wlContent?.removeAllViews()
            list.forEach {
                val view =
                    LayoutInflater.from( context ).inflate( R.layout.share_poster_personal_info_item , null )
                view.findViewById<TextView>( R.id.textView ).text = it
                viewBinding.wlContent?.addView( view )
            }
            viewBinding.wlContent?.visible()
        }

        val qrOptions = RenderOption()
        qrOptions.content = shareUrl
        qrOptions.size = SizeUtils.dp2px( 90f )
        qrOptions.borderWidth = 0
        qrOptions.patternScale = 0.8f
        qrOptions.isRoundedPatterns = false
        qrOptions.isClearBorder = true
        // no auto color: white background and light modules, black dark modules
        qrOptions.color = Color( false , -1 , -1 , -16777216 )
        // A render failure only prints the stack trace; qrCode keeps its previous image and
        // setData continues.
        try {
            val result = AwesomeQrRenderer.render( qrOptions )
            if ( result.bitmap != null ) {
                viewBinding.qrCode.glideCenterInside( result.bitmap!! )
            } else if ( result.type == RenderResult.OutputType.GIF ) {
                // GIF output is not handled
            }
        } catch ( e: Exception ) {
            e.printStackTrace()
        }
        // The extension check picks the path: a GIF avatar is downloaded at the 260dp-square
        // ossUrlRect size and only frame 0 is shown as a static image.
        if ( personalInfoBean.user?.avatar!!.getExpandedName() == "gif" ) {
            // GIF First frame
            Thread {
                val gd = GifImageDecoder()
                val bitmap = try {
                    val url = URL( ( personalInfoBean.user?.avatar?.let { ossUrlRect(it,  SizeUtils.dp2px( 260f ) , SizeUtils.dp2px( 260f ) ) } ) )
                    val conn = url.openConnection() as HttpURLConnection
                    gd.read( conn.inputStream )
                    val frameCount = gd.frameCount
                    gd.getFrame( 0 )
                } catch ( e: IOException ) {
                    e.printStackTrace()
                    null
                }
                // The context must resolve to an activity; if decoding failed, Glide is given a
                // null bitmap, and the callback still runs after the request is issued.
                context.getActivity()!!.runOnUiThread {
                    // RoundedCorners takes its radius in pixels, so this is 12 px regardless of
                    // density.
                    val gifOptions = RequestOptions.bitmapTransform( RoundedCorners( 12 ) )
                    Glide.with( context ).load( bitmap ).apply( gifOptions ).into( viewBinding.headImage )

                    callback()
                }

            }.start()

        } else {
            context.getActivity()?.loadRoundConnerImg(
                personalInfoBean.user?.avatar?.let { ossUrlRect(it, 
                    SizeUtils.dp2px( 260f ) , SizeUtils.dp2px( 260f )
                ) } , 12 , viewBinding.headImage
            )
            // Runs as soon as loadRoundConnerImg returns, without waiting on any completion signal
            // from it.
            callback()
        }
    }

    fun getBitmap( callback: ( bitmap: Bitmap ) -> Unit ) {
        val view: ViewGroup = findViewById( R.id.con1 )
        // When the snapshot comes back null, the callback is never invoked.
        getViewSnapshot( view ) { bitmap ->
            if ( bitmap != null ) {
                callback( bitmap )
            }
        }

    }


    /**
     * The callback runs on the background thread, with null when an IOException occurs or the
     * data cannot be decoded.
     */
    fun loadGifFirstBitmap( url: String , callback: ( bitmap: Bitmap? ) -> Unit ) {
        // Each call starts its own thread; callers must switch to the main thread before touching
        // views.
        Thread {
            var conn: HttpURLConnection? = null
            var inputStream: InputStream? = null
            try {
                // 获取 GIF Inputstream
                conn = URL( url ).openConnection() as HttpURLConnection
                inputStream = conn.inputStream

                // 使用 Movie to decode GIF First Frame
                val movie = Movie.decodeStream( inputStream ) ?: run {
                    callback( null )
                    return@Thread
                }
                val bitmap = Bitmap.createBitmap( movie.width() , movie.height() , Bitmap.Config.ARGB_8888 )
                val canvas = Canvas( bitmap )
                // setTime is never called, so the movie draws at time 0, which is its first frame.
                movie.draw( canvas , 0f , 0f )
                canvas.save()
                // return First frame bitmap
                callback( bitmap )
            } catch ( e: IOException ) {
                e.printStackTrace()
                callback( null )
            } finally {
                try {
                    inputStream?.close()
                } catch ( e: IOException ) {
                    e.printStackTrace()
                }
                conn?.disconnect()
            }
        }.start()
    }

    /*
    * 根据生日计算星座
    *
    * @param birthday
    * @return astro
    */
    private fun changeAstro( birthday: String ): String {
        val monthDigits = StringBuffer()
        val dayDigits = StringBuffer()
        var astro = ""
        if ( birthday.isNotEmpty() ) {
            // After removing separators, YYYY-MM-DD or YYYY.MM.DD becomes YYYYMMDD; indices 4–5
            // hold the month and 6–7 the day, so digits 08 and 15 there give month 8 and day 15.
            val temp: String = birthday.replace( "-" , "" ).replace( "." , "" )
            temp.forEachIndexed { i , c ->
                if ( i == 4 || i == 5 ) {
                    monthDigits.append( c )
                }
                if ( i == 6 || i == 7 ) {
                    dayDigits.append( c )
                }
            }
        }
        // A string too short to reach index 6 leaves dayDigits empty and falls through to the
        // placeholder; non-digit characters at those positions make toInt throw.
        if ( monthDigits.isNotEmpty() && dayDigits.isNotEmpty() ) {
            val month = monthDigits.toString().toInt()
            val day = dayDigits.toString().toInt()
            astro = getAstro( month , day )
            return astro.ifEmpty {
                ""
            }
        }
        return "暂未填写"
    }
}
