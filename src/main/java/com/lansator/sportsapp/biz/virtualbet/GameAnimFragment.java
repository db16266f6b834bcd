/*
 * Plays a looping live-game animation in one image view, running seven drawable frames one after
 * another, each sliding in sideways or fading in. playFrames builds one ObjectAnimator per frame
 * into an AnimatorSet. AnimFrameStartListener swaps the drawable as each frame starts, and
 * AnimLoopListener calls playFrames again when the set ends. The current set is kept in a field so
 * that onDestroyView can cancel it and end the loop.
 */
package com.lansator.sportsapp.biz.virtualbet;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏直播-动画
 */
@Deprecated
public class GameAnimFragment extends BaseFragment {

    @BindView(R.id.imageview)
    ImageView imageView;

    private AnimatorSet animatorSet;
    // frames of animation
    int[] frameImages = new int[]{
            R.drawable.ke_kongqiu,
            R.drawable.ke_jingong,
            R.drawable.ke_weixian_jingong,
            R.drawable.ke_jinqiu,
            R.drawable.zhu_jingong,
            R.drawable.zhu_weixian_jingong,
            R.drawable.zhu_jinqiu
    };

    /**
     * Milliseconds per frame, matched by index to frameImages, as frameDelays is; both arrays must
     * be at least as long as frameImages.
     */
    int[] frameDurations = new int[]{
            500,
            500,
            500,
            500,
            500,
            500,
            500
    };

    /**
     * Wait before each frame starts, so one full pass lasts 7 × (2000 + 500) = 17500 ms.
     */
    int[] frameDelays = new int[]{
            2000,
            2000,
            2000,
            2000,
            2000,
            2000,
            2000
    };

    private int slideDistance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 60 dp converted to pixels, the horizontal offset that the sliding frames start from.
        slideDistance = (int) ScreenUtil.dpToPx(getContext(), 60.0f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_anim, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling sets AnimLoopListener's flag, so the end callback that follows does not start
        // another pass.
        if (animatorSet != null && animatorSet.isStarted()) {
            animatorSet.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        playFrames(imageView, frameImages, frameDurations, frameDelays);
    }

    /**
     * 播放帧动画
     *
     * @param imageView       图像
     * @param frameImages     帧资源图array
     * @param frameDurations  帧持续时长array
     * @param frameStartDelay 帧延迟播放时长array
     */
    final void playFrames(ImageView imageView, int[] frameImages, int[] frameDurations, int[] frameStartDelay) {

        List<Animator> frameAnimators = new ArrayList<>();

        int i = -1;
        for (int imageRes : frameImages) {
            ObjectAnimator animator;
            // i is pre-incremented from -1 here, so the first frame gets index 0. Frames 1 and 2
            // slide in from the right, frame 5 from the left, and the rest fade in; for example,
            // frame 1 moves from translationX = slideDistance to 0.
            if (++i == 1 || i == 2) {
                // 攻
                animator = ObjectAnimator.ofFloat(imageView, "translationX", slideDistance, 0);
            } else if (i == 5) {
                // 攻
                animator = ObjectAnimator.ofFloat(imageView, "translationX", -slideDistance, 0);
            } else {
                // 淡入
                animator = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1);
            }
            animator.setDuration(frameDurations[i]);
            animator.setStartDelay(frameStartDelay[i]);
            animator.addListener(new AnimFrameStartListener(this, imageView, imageRes));

            frameAnimators.add(animator);
        }

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(frameAnimators);
        animatorSet.start();
        animatorSet.addListener(new AnimLoopListener(this, imageView, frameImages, frameDurations, frameStartDelay));
    }
}
