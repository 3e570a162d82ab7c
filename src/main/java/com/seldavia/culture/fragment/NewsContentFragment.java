/*
 * Renders one news article: title, source and time at the top, then a body built from the post
 * content with images placed between its parts. The NewsContent arrives serialized in the
 * arguments from newInstance and is read in initView, which then calls renderContent.
 * renderContent splits the body on [DZIMG] markers and turns each paragraph into a plain,
 * bold-marked or link-marked text view. After the i-th chunk it adds the i-th image, and images
 * left over after the last chunk are appended at the end. Tapping an image placed between chunks
 * opens BrosePhotoActivity at that image.
 */
package com.seldavia.culture.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.seldavia.culture.R;
import com.seldavia.culture.activity.BrosePhotoActivity;
import com.seldavia.culture.base.BaseFragment;
import com.seldavia.culture.entity.NewsContent;
import com.seldavia.culture.util.DimensionUtils;
import com.seldavia.culture.view.AlignTextView;

import java.util.ArrayList;

import org.json.JSONObject;

public class NewsContentFragment extends BaseFragment {

    @BindView(R.id.ll_news_content)
    LinearLayout ll_news_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_source)
    TextView tv_source;
    @BindView(R.id.tv_time)
    TextView tv_time;
    private NewsContent newsContent;
    /**
     * Each [DZIMG] marker in content marks where images.get(i) follows chunk i, and paragraphs
     * inside a chunk are separated by "\n\n". For example, "A[DZIMG]B" with two images gives A,
     * image 0, B, image 1.
     */
    private void renderContent(LinearLayout layout, String content, final ArrayList<NewsContent.ImageItem> images) {
        final String[] tag = content.split("\\[DZIMG\\]");
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < tag.length; i++) {
            String[] cc = tag[i].split("\n\n");
            for (int j = 0; j < cc.length; j++) {
                String node = cc[j];
                // A paragraph that contains [b] but is not just "[b]" is bold-marked: the markers
                // are removed and the text between the first and last marker is made bold.
                if (!node.equals("") && node.contains("[b]") && !"[b]".equals(node)) {
                    int start = node.indexOf("[b]");
                    // Subtracting 3 moves the last marker's index to where it falls once the first
                    // marker is removed. In "ab[b]cd[b]ef", start is 2 and end is 7 - 3 = 4, so
                    // "cd" in "abcdef" turns bold. With a single marker, end falls below start and
                    // is clamped to it, which gives an empty bold span.
                    int end = node.lastIndexOf("[b]") - 3;
                    node = node.replace("[b]", "");
                    int le = node.length();
                    if (end > le) {
                        end = le;
                    }
                    if (end <= start) {
                        end = start;
                    }
                    SpannableString spannableString = new SpannableString(node);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    AlignTextView text = createTextView(inflater, layout);
                    text.setText(spannableString);
                    text.setCurrStyle(AlignTextView.Style.BOLD);
                    text.setTextSize(19f);

                } else if (!node.equals("") && node.contains("[URL]")) {

                    // Uses the same index arithmetic as the bold case, with the 5-character [URL]
                    // marker; the text between the markers must be a JSON object.
                    int start = node.indexOf("[URL]");
                    int end = node.lastIndexOf("[URL]") - 5;
                    node = node.replace("[URL]", "");
                    int le = node.length();
                    if (end > le) {
                        end = le;
                    }
                    if (end <= start) {
                        end = start;
                    }
                    System.out.println("文本= " + node);
                    System.out.println("输出截取的字符串 = " + node.substring(start, end));
                    String strUrl = node.substring(start, end);
                    try {
                        // The object must carry "s", "m" and "t". The JSON text is replaced by the
                        // "s" string, and that visible range gets a URLSpan for the "t" string.
                        // Any parse or lookup failure is swallowed before the view is created, so
                        // the paragraph is not added.
                        JSONObject jsonObject = new JSONObject(strUrl);
                        String strTip = jsonObject.getString("s");
                        String strMd5 = jsonObject.getString("m");
                        String strSuffix = jsonObject.getString("t");
                        node = node.replace(strUrl, strTip);

                        // The span ends at start plus the length of the shown text, because the
                        // replacement changed the node's length.
                        int endUrl=start+strTip.length();
                        SpannableString spannableString = new SpannableString(node);

                        spannableString.setSpan(new URLSpan(strSuffix), start, endUrl, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        AlignTextView text = createTextView(inflater, layout);
                        text.setText(spannableString);
                        text.setTextColor(Color.BLUE);

                        text.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        text.setTextSize(19f);
                    } catch (Exception e) {
                    }
                } else if (!node.equals("") && !node.equals("\r\n") && !"[b]".equals(node)){
                    TextView text = createTextView(inflater, layout);
                    text.setText(node);
                    text.setTextSize(19f);
                }
            }
            // Adds no image once the image list runs out; the text chunks after it are still shown.
            if (i == tag.length && !tag[i].equals("") || i >= images.size()) {
                continue;
            }
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String pictureUrl = images.get(i).getUrl();
            int p = pictureUrl.lastIndexOf("/");
            final int position = i;
            // An image is added only when its URL has a "/" after the first character; otherwise
            // nothing is added for that slot.
            if (pictureUrl.length() > 0 && p > 0
                    && p < pictureUrl.length()) {
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), BrosePhotoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imgs", images);
                        // The viewer receives the full image list and this index, so it opens on
                        // the tapped picture.
                        bundle.putInt("position", position);
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.activity_pop_in, R.anim.activity_pop_out);
                    }
                });
                int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                float textViewPadding = getResources().getDimension(R.dimen.news_content_detail_padding);

                // Uses the full screen width with a 4:3 height: a 1080 px wide screen gives 1080 ×
                // 810, plus 10dp above and below.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(screenWidth,screenWidth*3/4);
                param.setMargins(0, DimensionUtils.dpToPx(getActivity(), 10), 0,
                        DimensionUtils.dpToPx(getActivity(), 10));
                imageView.setLayoutParams(param);
                layout.addView(imageView);

                Glide.with(getActivity())
                        .load(newsContent.getData().getImgs().get(i).getUrl()).into(imageView);
            }
        }
        // When there are more images than chunks, the extras are appended after the body. They are
        // narrower by twice news_content_detail_padding, have no margins and keep their URL as the
        // view tag.
        if (images.size() > tag.length) {
            for (int i = tag.length;i < images.size();i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String pictureUril = images.get(i).getUrl();
                int p = pictureUril.lastIndexOf("/");
                if (pictureUril.length() > 0 && p > 0
                        && p < pictureUril.length()) {
                    imageView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                        }
                    });
                    imageView.setTag(pictureUril);
                    int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                    float textViewPadding = getResources().getDimension(R.dimen.news_content_detail_padding);
                    // For example, a 1080 px screen with 16 px padding gives a width of 1048 and a
                    // height of 786.
                    int width = (int) (screenWidth - (textViewPadding * 2));
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(width, width * 3 / 4));
                    Glide.with(getActivity())
                            .load(newsContent.getData().getImgs().get(i).getUrl()).into(imageView);
                    layout.addView(imageView);

                }
            }
        }
    }



    public static NewsContentFragment newInstance(NewsContent content) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsContent", content);
        NewsContentFragment fragment = new NewsContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // The article is read from the arguments, so the fragment has to be created through
        // newInstance.
        newsContent = (NewsContent) getArguments().getSerializable("newsContent");

        tv_title.setText(newsContent.getData().getPost_title());
        tv_source.setText(newsContent.getData()
                .getPost_source());
        tv_time.setText(DimensionUtils.formatUnixTime(newsContent.getData().getCreate_time(),null));
        renderContent(ll_news_content,newsContent.getData().getPost_content(),newsContent.getData()
                .getImgs());
    }

    /**
     * Inflates news_content_text with no parent, appends the whole inflated view to layout and
     * returns the AlignTextView inside it, so each call adds one paragraph in order.
     */
    public AlignTextView createTextView(LayoutInflater inflater, ViewGroup layout){

        View view = inflater.inflate(R.layout.news_content_text,null);
        AlignTextView text = view.findViewById(R.id.news_content_text_item);
        text.setNeedAglinSide(false);
        layout.addView(view);
        return text;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_content;
    }
}
