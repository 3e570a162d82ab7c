/*
 * Full-screen image gallery. It receives a list of image items and a start index through intent
 * extras, pages through them in a ViewPager, and keeps an "n/total" counter in step with the
 * selected page. The save button fetches the current page's image as a bitmap through Glide on an
 * IO thread. saveBitmap writes it as a JPEG under the public Pictures directory and asks the media
 * scanner to index it, and the outcome is shown in a toast on the main thread. Closing the screen
 * plays a pop-out exit animation.
 */
package com.seldavia.culture.activity;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.seldavia.culture.R;
import com.seldavia.culture.adapter.BrosePhotosAdapter;
import com.seldavia.culture.base.BaseActivity;
import com.seldavia.culture.entity.NewsContent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览
 */
public class BrosePhotoActivity extends BaseActivity {
  /**
   * Replaced in initPresenter by the list passed in the "imgs" extra; the adapter, the counter and
   * the save button all read this same list.
   */
  private List<NewsContent.ImageItem> images = new ArrayList<>();
  private ViewPager viewPager;
  private BrosePhotosAdapter adapter;
  private ImageView btnClose, btnSave;
  private TextView numberText;
  /**
   * Start index from the "position" extra, defaulting to 0 when absent; only the first counter
   * text and the first selected page use it.
   */
  private int position;

  @Override protected int getLayoutId() {
    return R.layout.activity_brose_photo;
  }

  @Override protected void initPresenter() {
    viewPager = findViewById(R.id.vp_photos);
    btnClose = findViewById(R.id.btn_close);
    btnSave = findViewById(R.id.btn_save);
    numberText = findViewById(R.id.show_bigimg_num);

    //接受intent传过来的图片列表数据
    images = (List<NewsContent.ImageItem>) getIntent().getExtras().getSerializable("imgs");
    //当前图片的位置
    position = getIntent().getIntExtra("position", 0);

    //给textview设置图片序列
    numberText.setText((position + 1) + "/" + images.size());

    // The adapter's page indexes match indexes into images, which is what lets the save handler
    // look up the URL by viewPager.getCurrentItem().
    adapter = new BrosePhotosAdapter(this, images);
    viewPager.setAdapter(adapter);
    //根据传过来的位置刷新viewPager
    viewPager.setCurrentItem(position);

    //关闭
    btnClose.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });

    //viewpager的滑动事件
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {
        // The parameter is the zero-based index of the newly selected page and shadows the field,
        // which keeps the start index; selecting index 2 of 5 images shows "3/5".
        numberText.setText((position + 1) + "/" + images.size());
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });

    //保存
    btnSave.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Glide's submit().get() blocks until the bitmap is ready, so the work runs on
        // Schedulers.io(), while toasts must appear on the main thread, hence observeOn.
        Observable.create(new ObservableOnSubscribe<Object>() {
          @Override
          public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
            //加载图片
            Bitmap b = com.bumptech.glide.Glide.with(BrosePhotoActivity.this).asBitmap()
                .load(images.get(viewPager.getCurrentItem()).getUrl())
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            // A failed fetch or a failed save reaches the error toast.
            saveBitmap(BrosePhotoActivity.this, b);
            // Only onNext is emitted; it is the signal that drives the success toast.
            emitter.onNext(new Object());
          }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Object>() {
              @Override public void accept(Object s) throws Exception {
                Toast.makeText(BrosePhotoActivity.this, "保存图片成功", Toast.LENGTH_SHORT).show();
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) throws Exception {
                Toast.makeText(BrosePhotoActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
              }
            });
      }
    });
  }

  //------------------------------以下为保存图片---->>号------------------------------------
  //保存图片到相册
  public void saveBitmap(Context context, Bitmap bitmap) throws IOException {
    // Files go into a fixed subfolder of the shared Pictures directory; mkdirs also creates any
    // missing parent, and an existing folder is reused as is.
    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
    File appDir = new File(dir, "新建文件夹");
    if (!appDir.exists()) {
      appDir.mkdirs();
    }
    // The name is the current time in milliseconds plus ".jpg", so each save in a different
    // millisecond gets its own file.
    String fileName = System.currentTimeMillis() + ".jpg";
    File currentFile = new File(appDir, fileName);
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(currentFile);
      // JPEG at quality 100, the highest setting the compress call accepts.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.flush();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      // Rethrown after logging, so the method exits before the media scan broadcast and the
      // failure reaches the subscriber.
      throw e;
    } catch (IOException e) {
      e.printStackTrace();
      throw e;
    } finally {
      // A failure while closing is only logged, so it does not turn a finished write into an
      // error.
      try {
        if (fos != null) {
          fos.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    //发送广播通知相册更新
    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
  }

  /**
   * overridePendingTransition must follow finish(); 0 means no enter animation for the screen
   * underneath, and the pop-out animation plays on this one as it leaves.
   */
  @Override public void finish() {
    super.finish();
    overridePendingTransition(0, R.anim.activity_pop_out);
  }
}
