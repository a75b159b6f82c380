/*
 * Supplies images for Html-rendered text in a TextView. getDrawable returns an empty FaceDrawable
 * sized to a 60 dp square at once and starts an AsyncTask that downloads the source over HTTP.
 * When the download finishes, the drawable is placed inside the placeholder and the TextView is
 * invalidated so it redraws. isFace and getFaceName parse sources that use the flexp scheme.
 */
package com.library.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.rallara.qianghaoqi.data.AppUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.ProxySelector;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.util.EntityUtils;

public class ImageGetterUtils implements Html.ImageGetter
{

    protected Context           mContext;

    protected TextView          tv;

    protected int               imageSize = 0;

    public ImageGetterUtils(Context context, TextView tv)
    {
        this.mContext = context;
        this.tv = tv;
        // Converts 60 dp to pixels for the placeholder's side.
        imageSize = AppUtil.dip2px(mContext, 60);

    }

    public Drawable getDrawable(String source)
    {
        FaceDrawable d = new FaceDrawable();
        // Bounds are set before returning so the text layout reserves the square even before the
        // image arrives.
        d.setBounds(0, 0, imageSize, imageSize);
        ImageGetterAsyncTask asyncTask = new ImageGetterAsyncTask(d);
        asyncTask.execute(source);

        return d;
    }

    public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable>
    {

        FaceDrawable fd;

        public ImageGetterAsyncTask(FaceDrawable d)
        {
            fd = d;
        }

        @Override
        protected void onPostExecute(Drawable result)
        {
            fd.setBounds(0, 0, imageSize, imageSize);
            // A failed download leaves drawable null, so the placeholder keeps drawing nothing.
            // The inner drawable keeps its intrinsic bounds, so it is drawn at its own size, not
            // scaled to imageSize.
            fd.drawable = result;
            tv.invalidate();
        }

        @Override
        protected Drawable doInBackground(String... params)
        {
            // Any failure, including a null result from createFromStream reaching setBounds,
            // returns null instead of throwing.
            String source = params[0];
            Drawable d;
            try
            {
                InputStream is = fetch(source);

                d = Drawable.createFromStream(is, "src");

                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            }
            catch (Exception e)
            {
                d = null;
            }

            return d;
        }

        /**
         * Same download as doInBackground, but the result is sized to the imageSize square.
         */
        public Drawable fetchDrawable(String urlString)
        {
            Drawable d;

            try
            {
                InputStream is = fetch(urlString);

                d = Drawable.createFromStream(is, "src");
                d.setBounds(0, 0, imageSize, imageSize);

            }
            catch (Exception e)
            {
                d = null;
            }

            return d;
        }

        private InputStream fetch(String urlString) throws MalformedURLException, IOException
        {

            // A new client per request; the finally block shuts its connection manager down
            // whether or not the request succeeds.
            DefaultHttpClient httpClient = new DefaultHttpClient();
            // Takes the JVM's proxy setting (http.proxyHost/http.proxyPort) as the app's other
            // connections do; with none set, the route stays direct.
            httpClient.setRoutePlanner(new ProxySelectorRoutePlanner(
                    httpClient.getConnectionManager().getSchemeRegistry(), ProxySelector.getDefault()));

            HttpGet request = new HttpGet(urlString);

            try
            {
                HttpResponse response = httpClient.execute(request);

                // Reads the whole body, which closes the response stream, so the client can be
                // shut down before the data is returned.
                return new ByteArrayInputStream(EntityUtils.toByteArray(response.getEntity()));
            }
            finally
            {
                httpClient.getConnectionManager().shutdown();
            }
        }
    }

    /**
     * Draws only the wrapped drawable and skips BitmapDrawable's own drawing, so it shows nothing
     * until drawable is set.
     */
    public class FaceDrawable extends BitmapDrawable
    {

        public Drawable drawable;

        public void draw(Canvas canvas)
        {
            if (drawable != null)
            {
                drawable.draw(canvas);
            }
        }

    }

    final String RALLARA_FACE_SCHEME = "flexp";

    private boolean isFace(String source)
    {
        return RALLARA_FACE_SCHEME.equals(Uri.parse(source).getScheme());
    }

    private String getFaceName(String source)
    {
        return Uri.parse(source).getHost();
    }
}
