// Stand-in for BigImageViewPager's viewer screen (cc.shinichi.library, not served here): ImagePreview's
// pictures in a pager over black, the position as "n/total", and a download button. A tap closes it.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.tool.image.DownloadPictureUtil;
import cc.shinichi.library.view.listener.OnDownloadClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each picture sits in a plain ImageView fitted to the screen, loaded once by Glide, so it cannot
 * be pinched or double-tapped to zoom, and large pictures are not tiled. The real
 * BigImageViewPager viewer zooms and tiles them. A tap anywhere on a picture closes the screen
 * here, and a long press returns false when no download listener is set.
 */
public class ImagePreviewActivity extends Activity {
    private final List<String> images = new ArrayList<>();
    private ViewPager2 pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePreview preview = ImagePreview.getInstance();
        images.addAll(preview.getImageList());
        if (images.isEmpty()) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(this);
        pager.setAdapter(new PageAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView indexText = new TextView(this);
        indexText.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = dp(40);
        root.addView(indexText, indexParams);

        TextView download = new TextView(this);
        download.setText("下载");
        download.setTextColor(Color.WHITE);
        download.setPadding(dp(16), dp(8), dp(16), dp(8));
        FrameLayout.LayoutParams downloadParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        downloadParams.bottomMargin = dp(40);
        root.addView(download, downloadParams);
        download.setOnClickListener(v -> onDownload(v, pager.getCurrentItem()));

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indexText.setText((position + 1) + "/" + images.size());
            }
        });
        setContentView(root);
        pager.setCurrentItem(preview.getIndex(), false);
        indexText.setText((pager.getCurrentItem() + 1) + "/" + images.size());
    }

    private void onDownload(View view, int position) {
        OnDownloadClickListener listener = ImagePreview.getInstance().getDownloadClickListener();
        if (listener != null) listener.onClick(this, view, position);
        if (listener == null || !listener.isInterceptDownload()) {
            DownloadPictureUtil.downloadPicture(this, images.get(position));
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            Glide.with(imageView).load(images.get(position)).into(imageView);
            imageView.setOnClickListener(v -> finish());
            imageView.setOnLongClickListener(v -> {
                OnDownloadClickListener listener = ImagePreview.getInstance().getDownloadClickListener();
                int current = holder.getBindingAdapterPosition();
                return listener != null && current != RecyclerView.NO_POSITION
                        && listener.onLongClick(ImagePreviewActivity.this, v, current);
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
