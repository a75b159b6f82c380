/*
 * Loads images off the calling thread and delivers them through ImageCallback. loadDrawable queues
 * an ImageThread on a pool; the thread checks a URL-keyed soft-reference cache, else reads the
 * file named by FileUtils.getPhotoPath, downloading it first through ImageDownload.save, and posts
 * the drawable to a Handler on the caller's thread. setViewImage puts the result into an ImageView
 * and remembers the view. An OutOfMemoryError during decoding posts to mDealViewhandler, which
 * blanks every remembered view and then recycles every cached bitmap.
 */
package com.library.image;

import CalleTo.CalleTo.ProtocalUtil.PropertiesInfoCfgEngine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.library.utils.AppUtils;
import com.library.utils.FileUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncImageLoader
{

    private static final String TAG = "AsyncImageLoader";

    /**
     * Read and written from pool threads, so every access synchronizes on this map.
     */
    private HashMap<String, SoftReference<Drawable>> imageCache;

    /**
     * Views filled by setViewImage; dealView blanks them before their bitmaps are recycled.
     * Entries are never removed.
     */
    private ArrayList<ImageView> imageViewCache;

    private BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();

    /**
     * With an unbounded queue the pool never grows beyond its 5 core threads, and extra requests
     * wait in the queue.
     */
    private ThreadPoolExecutor threadPool = new ThreadPoolExecutor(5, 10, 5, TimeUnit.SECONDS, workQueue, new ThreadPoolExecutor.CallerRunsPolicy());

    public AsyncImageLoader()
    {
        imageCache = new HashMap<String, SoftReference<Drawable>>();
        imageViewCache = new ArrayList<ImageView>();
    }

    public interface ImageCallback
    {
        public void imageLoaded(Drawable imageDrawable, String imageUrl);
    }
    
    public void setViewImage(Context aContext, final ImageView v, String aUrl)
    {
        // A relative path such as "img/a.png" gets the configured base prefixed; anything starting
        // with "http", and null, passes unchanged.
        if ((aUrl !=null) && (!aUrl.startsWith("http")))
        {
            aUrl = PropertiesInfoCfgEngine.getConfigData(aContext)+aUrl;
        }
        
        loadDrawable(aUrl, new ImageCallback()
        {
            @Override
            public void imageLoaded(Drawable imageDrawable, String imageUrl)
            {
                // Null results and drawables with no intrinsic width are ignored, leaving the
                // view's current image.
                if ((imageDrawable != null) && (imageDrawable.getIntrinsicWidth() > 0))
                {
                    try
                    {
                        v.setImageDrawable(imageDrawable); 
                        if (!imageViewCache.contains(v))
                        {
                            imageViewCache.add(v);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }, false);
    }
    
    /**
     * Always returns null; the image arrives only through the callback. The Handler binds to the
     * calling thread's Looper, so this must be called on a thread that has one, and the callback
     * runs there.
     */
    public Drawable loadDrawable(final String imageUrl, final ImageCallback callback, final boolean isRound)
    {
        final Handler handler = new Handler()
        {
            public void handleMessage(Message message)
            {
                callback.imageLoaded((Drawable) message.obj, imageUrl);
            }
        };
        
        try
        {
            threadPool.execute(new ImageThread(handler, imageUrl, isRound));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    class ImageThread implements Runnable
    {
        private boolean isRound = true;

        public ImageThread(Handler handler, String url, boolean isRound)
        {
            this.handler = handler;
            this.imageUrl = url;
        }   

        Handler handler;

        String imageUrl;

        public void run()
        {
            SoftReference<Drawable> softReference;
            // The lock covers only the map lookup, so a slow download never blocks other threads'
            // cache access.
            synchronized (imageCache)
            {
                softReference = imageCache.get(imageUrl);
            }
            Drawable cached = (softReference != null) ? softReference.get() : null;

            if (cached != null)
            {
                Message message = handler.obtainMessage(0, cached);
                handler.sendMessage(message);
            }
            else
            {
                Drawable drawable = loadImageFromUrl(imageUrl, isRound);

                // When loading fails nothing is posted, so the callback is not invoked for this
                // request.
                if (drawable != null)
                {
                    synchronized (imageCache)
                    {
                        imageCache.put(imageUrl, new SoftReference<Drawable>(drawable));
                    }
                    Message message = handler.obtainMessage(0, drawable);
                    handler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Decodes the disk copy if present; otherwise downloads to the same path and decodes that.
     * Exceptions yield null; an out-of-memory error also schedules the cleanup on mDealViewhandler
     * and yields null.
     */
    public Drawable loadImageFromUrl(String aUrl, boolean isRound)
    {
        Drawable drawable = null;

        if (aUrl != null)
        {
            try
            {
                String aFilePath = FileUtils.getPhotoPath(aUrl);

                if (FileUtils.isEixstsFile(aFilePath))
                {
                    drawable = BitmapDrawable.createFromPath(aFilePath);
                }
                else
                {
                    if (ImageDownload.save(aUrl))
                    {
                        drawable = BitmapDrawable.createFromPath(aFilePath);
                    }
                }
            }
            catch (Exception ex)
            {
                
            }
            catch (OutOfMemoryError e)
            {
                e.printStackTrace();
                Log.v(TAG, "AsyncImageLoader");
                recyleVmInView();
            }
        }

        return drawable;
    }

    /**
     * Decodes the file and rounds its corners with a 5-pixel radius through AppUtils.
     */
    private BitmapDrawable getRoundedDrawable(String path)
    {
        Bitmap aBitmap = BitmapFactory.decodeFile(path);
        aBitmap = AppUtils.getRoundedCornerBitmap(aBitmap, 5.0f);
        BitmapDrawable bmd = AppUtils.BitmapToDrawable(aBitmap);
        return bmd;
    }

    /**
     * Bound to the Looper of the thread that constructs this loader. Views are blanked before
     * recycling because drawing a recycled bitmap throws.
     */
    final Handler mDealViewhandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            try
            {
                dealView();
                recyleImageVm();
                
                System.gc();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };

    /**
     * Called from a pool thread, so it posts to mDealViewhandler rather than touching views
     * directly.
     */
    public void recyleVmInView()
    {
        mDealViewhandler.sendEmptyMessage(0);
    }

    public void recyleVm()
    {
        try
        {
            recyleImageVm();
            System.gc();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void recyleImageVm()
    {
        // Values are copied under the lock and recycled outside it; the map is cleared afterwards
        // so no recycled bitmap is served from the cache.
        ArrayList<SoftReference<Drawable>> aList;
        synchronized (imageCache)
        {
            aList = new ArrayList<SoftReference<Drawable>>(imageCache.values());
        }

        int aSize = aList.size();

        for (int i = 0; i < aSize; i++)
        {
            SoftReference<Drawable> aSoftReference = aList.get(i);

            Drawable aDrawable = aSoftReference.get();

            // the soft reference may already have been cleared
            if (aDrawable == null)
            {
                continue;
            }

            Bitmap bitmap = ((BitmapDrawable)aDrawable).getBitmap();

            if ((bitmap != null) && (!bitmap.isRecycled()))
            {
                bitmap.recycle();
            }
        }

        synchronized (imageCache)
        {
            imageCache.clear();
        }
        
        aList.clear();
    }

    private void dealView()
    {
        try
        {
            int aSize = imageViewCache.size();
            for (int i = 0; i < aSize; i++)
            {
                imageViewCache.get(i).setImageBitmap(null);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
