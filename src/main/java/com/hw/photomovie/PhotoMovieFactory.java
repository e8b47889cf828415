/*
 * Builds PhotoMovie objects by turning a PhotoSource and a transition key string into an ordered
 * list of GLESCanvas movie segments, which is passed with the source to the PhotoMovie
 * constructor. generatePhotoMovie is the entry point. In combined mode it reads each photo's own
 * transition through generateMultiTransition. Otherwise it sends the single key to one builder and
 * falls back to the horizontal left-to-right movie. Every segment duration comes from the shared
 * mutable static timeForEachTransition, read at build time. Several builders add a half-length
 * still segment before their per-photo loop and remove the final element after it.
 */
package com.hw.photomovie;

import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.opengl.GLESCanvas;
import com.hw.photomovie.segment.CrossLineSegment;
import com.hw.photomovie.segment.FadeSegment;
import com.hw.photomovie.segment.FitCenterScaleSegment;
import com.hw.photomovie.segment.FitCenterSegment;
import com.hw.photomovie.segment.GradientTransferSegment;
import com.hw.photomovie.segment.HorizontalLineSplitSegment;
import com.hw.photomovie.segment.MergeSegment;
import com.hw.photomovie.segment.MoveTransitionSegment;
import com.hw.photomovie.segment.MovieSegment;
import com.hw.photomovie.segment.ScaleSegment;
import com.hw.photomovie.segment.ScaleTransSegment;
import com.hw.photomovie.segment.ScrollSegment;
import com.hw.photomovie.segment.SingleBitmapSegment;
import com.hw.photomovie.segment.TestMovieSegment;
import com.hw.photomovie.segment.ThawSegment;
import com.hw.photomovie.segment.TwoHorizontalLineSplitSegment;
import com.hw.photomovie.segment.TwoVerticalSplitSegment;
import com.hw.photomovie.segment.VerticalLineSplitSegment;
import com.hw.photomovie.segment.WindowSegment;
import com.hw.photomovie.segment.ZoomInOutSegment;
import com.hw.photomovie.util.ConfigValueTransition;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * All members are static, and the only mutable state is timeForEachTransition, which every build
 * shares.
 */
public class PhotoMovieFactory {
    public static final int END_GAUSSIANBLUR_DURATION = 1500;


    public static final int TIME_TRANSITION_DEFAULT = 1000;
    /**
     * Base duration for every segment built here. Lead-in stills and the half-length builders use
     * timeForEachTransition / 2, which is 1000 at the default 2000. It is public and non-final, so
     * a caller may change it, and the new value applies only to segments constructed afterwards.
     */
    public static int timeForEachTransition = 2000;

    /**
     * Scans the photos in index order and returns true at the first transition that passes
     * isMoveTransition. An empty source returns false. Every checked transition must be non-null,
     * because isMoveTransition calls contains on it.
     */
    private static boolean isIncludeTransition(com.hw.photomovie.model.PhotoSource bitmapProvider) {
        for (int i = 0; i < bitmapProvider.size(); i++) {
            if(isMoveTransition(bitmapProvider.get(i).getTransition())){
                return true;
            }
        }

        return false;
    }

    // 包含任一运动转场关键字时为true
    private static boolean isMoveTransition(String transition) {
        // Matches by substring, not equality, against the first eight entries of
        // LIST_MOVE_TRANSITION_EXTENSION. That array therefore needs at least eight elements, and
        // any key containing one of them counts. A null transition throws NullPointerException.
        if(transition.contains(ConfigValueTransition.LIST_MOVE_TRANSITION_EXTENSION[0])
                || transition.contains(ConfigValueTransition.LIST_MOVE_TRANSITION_EXTENSION[1])
                || transition.contains(ConfigValueTransition.LIST_MOVE_TRANSITION_EXTENSION[2])
                ||transition.contains(ConfigValueTransition.LIST_MOVE_TRANSITION_EXTENSION[3])

                || transition.contains(ConfigValueTransition.LIST_MOVE_TRANSITION_EXTENSION[4])
                ||transition.contains(ConfigValueTransition.LIST_MOVE_TRANSITION_EXTENSION[5])

                ||transition.contains(ConfigValueTransition.LIST_MOVE_TRANSITION_EXTENSION[6])
                ||transition.contains(ConfigValueTransition.LIST_MOVE_TRANSITION_EXTENSION[7])) {

            return true;
        }else {
            return false;
        }
    }
    /**
     * Substring test, so any key containing TRANSITION_WINDOW matches. TRANSITION_FADED does not
     * match, even though addAWindowTransition handles it.
     */
    private static boolean isWindowTransition(String transition) {
    return transition.contains("TRANSITION_WINDOW");
    }
    /**
     * Appends the segment for one move-style key at the full timeForEachTransition. Keys not
     * listed append nothing, and a null key throws NullPointerException from the string switch.
     */
    private static void addAMoveTransition(List<MovieSegment<GLESCanvas>> movieSegments, String transition) {
        switch (transition) {
            case "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT":
            case "TRANSITION_HORIZONTAL_RIGHT_TO_LEFT":
            case "TRANSITION_VERTICAL_BOTTOM_TO_TOP":
            case "TRANSITION_VERTICAL_TOP_TO_BOTTOM":
            case "TRANSITION_MERGE_HORIZONTAL_DOWN_TO_UP":

            case "TRANSITION_MERGE_HORIZONTAL_UP_TO_DOWN":
            case "TRANSITION_MERGE_HORIZONTAL":
            case "TRANSITION_MERGE_VERTICAL":
                // The eight direction and merge keys share one MoveTransitionSegment, which is
                // given the key string itself.
                movieSegments.add(new MoveTransitionSegment(timeForEachTransition, transition));
                break;
            case "TRANSITION_SCALE_TRANS":
                movieSegments.add(new ScaleTransSegment(timeForEachTransition));
                break;
            // 以下分支没有break，依次执行到TRANSITION_SCALE
            case "TRANSITION_ZOOM_IN_OUT":
                // Trace on a non-empty list: the last segment is removed and a FitCenterSegment is
                // added. The fall-through into TRANSITION_SCALE then removes that FitCenterSegment
                // again and adds a FitCenterScaleSegment. The net effect is replacing the last
                // segment, the same as TRANSITION_SCALE. On an empty list the result is one
                // FitCenterScaleSegment either way.
                if (movieSegments.size() > 0) {
                    movieSegments.remove(movieSegments.size() - 1);
                }
                movieSegments.add(new FitCenterSegment(timeForEachTransition));
            case "TRANSITION_SCALE":
                // Replaces the caller's last segment rather than appending after it. In
                // generateMultiTransition that segment is the FitCenterSegment or window segment
                // appended just before. The list length therefore stays the same, or grows by one
                // when the list was empty.
                if (movieSegments.size() > 0) {
                    movieSegments.remove(movieSegments.size() - 1);
                }
                movieSegments.add(new FitCenterScaleSegment(timeForEachTransition, 10, 1));
                break;
            // This is the last case, so the missing break lets nothing else run.
            case "TRANSITION_GRADIENT":
                movieSegments.add(new GradientTransferSegment(timeForEachTransition, 1, 1.15f, 1, 1.05f));
        }
    }
    /**
     * Appends one full-length segment for a window-style key, TRANSITION_FADED or
     * TRANSITION_ZOOM_IN_OUT, and nothing for any other key. The arguments equal those used by the
     * single-style builders below. TRANSITION_ZOOM_IN_OUT gives a ZoomInOutSegment here but a
     * FitCenterScaleSegment through addAMoveTransition.
     */
    private static void addAWindowTransition(List<MovieSegment<GLESCanvas>> movieSegments, String transition) {
        switch (transition) {// 窗口
            case "TRANSITION_WINDOW_SCROLL_UP_TO_DOWN":
                movieSegments.add(new ScrollSegment(-1, -2.1f, 1, -2.1f, 1.1f, timeForEachTransition));
                break;
            case "TRANSITION_WINDOW_SCROLL_DOWN_TO_UP":
                movieSegments.add(new ScrollSegment(1, 0, -1, 0, 1.1f, timeForEachTransition));
                break;
            case "TRANSITION_WINDOW_SCROLL_LEFT_TO_RIGHT":
                movieSegments.add(new ScrollSegment(-2.1f, -1, -2.1f, 1, -1.1f, timeForEachTransition));
                break;
            case "TRANSITION_WINDOW_SCROLL_RIGHT_TO_LEFT":
                movieSegments.add(new ScrollSegment(2.1f, 1, 2.1f, -1, -1.1f, timeForEachTransition));
                break;
            case "TRANSITION_WINDOW_VERTICAL_SPLIT":
                movieSegments.add(new VerticalLineSplitSegment(-1, 0, 1, 0, timeForEachTransition));
                break;
            case "TRANSITION_WINDOW_HORIZONTAL_SPLIT":
                movieSegments.add(new HorizontalLineSplitSegment(0, -1, 0, 1, timeForEachTransition));
                break;
            case "TRANSITION_WINDOW_TWO_HORIZONTAL_SPLIT":
                // The key and segment names cross over: TWO_HORIZONTAL_SPLIT builds a
                // TwoVerticalSplitSegment, and TWO_VERTICAL_SPLIT below builds a
                // TwoHorizontalLineSplitSegment, the same pairing as in the single-style builders.
                movieSegments.add(new TwoVerticalSplitSegment(0, 1, 0, -1, timeForEachTransition));
                break;
            case "TRANSITION_FADED":
                movieSegments.add(new FadeSegment(timeForEachTransition));
                break;
            case "TRANSITION_ZOOM_IN_OUT":
                movieSegments.add(new ZoomInOutSegment(timeForEachTransition));
                break;
            case "TRANSITION_WINDOW_CROSS_LINE_SPLIT":
                movieSegments.add(new CrossLineSegment(-1, 1, 1, -1, timeForEachTransition, 1f, 1.2f));
                break;
            case "TRANSITION_WINDOW_TWO_VERTICAL_SPLIT":
                movieSegments.add(new TwoHorizontalLineSplitSegment(1, 0, -1, 0, timeForEachTransition));
                break;
        }
    }
    /**
     * With isCombineAnimation true the transition argument is ignored, and each photo's own
     * transition drives the build. Otherwise transition must be non-null, since it is switched on.
     */
    public static PhotoMovie generatePhotoMovie(PhotoSource bitmapProvider, String transition, boolean isCombineAnimation) {
        if (isCombineAnimation) {
            return generateMultiTransition(bitmapProvider);
        } else {

        switch (transition) {
            //转场
            case "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT":
            case "TRANSITION_HORIZONTAL_RIGHT_TO_LEFT":
            case "TRANSITION_VERTICAL_BOTTOM_TO_TOP":
            case "TRANSITION_VERTICAL_TOP_TO_BOTTOM":
            case "TRANSITION_MERGE_HORIZONTAL_DOWN_TO_UP":
                // All eight direction and merge keys reach the same builder, which passes the key
                // on to each MoveTransitionSegment.
                return generateHorizontalTransPhotoMovie(bitmapProvider, transition);
            case "TRANSITION_MERGE_HORIZONTAL_UP_TO_DOWN":
            case "TRANSITION_MERGE_HORIZONTAL":
                return generateHorizontalTransPhotoMovie(bitmapProvider, transition);
            case "TRANSITION_MERGE_VERTICAL":
                return generateHorizontalTransPhotoMovie(bitmapProvider, transition);

            case "TRANSITION_VIBRATE_AND_MERGE":
                return generateMergePhotoMovie(bitmapProvider);
            case "TRANSITION_THAW":
                return generateThawPhotoMovie(bitmapProvider);
            case "TRANSITION_SCALE_TRANS":
                return generateScaleTransPhotoMovie(bitmapProvider);

            case "TRANSITION_ZOOM_IN_OUT":
                return generateZoomInOutPhotoMovie(bitmapProvider);
            case "TRANSITION_SCALE":
                return generateScalePhotoMovie(bitmapProvider);
            case "TRANSITION_GRADIENT":
                return genGradientPhotoMovie(bitmapProvider);

            //窗口动画
            case "TRANSITION_WINDOW":
                // Only the exact key TRANSITION_WINDOW gets the WindowSegment movie; the other
                // window keys have their own cases.
                return generateWindowPhotoMovie(bitmapProvider);

            case "TRANSITION_WINDOW_HORIZONTAL_SPLIT":
                return horizontalSplitPhotoMovie(bitmapProvider);
            case "TRANSITION_WINDOW_TWO_HORIZONTAL_SPLIT":
                return twoHorizontalSplitPhotoMovie(bitmapProvider);

            case "TRANSITION_WINDOW_CROSS_LINE_SPLIT":
                return crossLineSplitPhotoMovie(bitmapProvider);

            case "TRANSITION_WINDOW_VERTICAL_SPLIT":
                return verticalSplitPhotoMovie(bitmapProvider);

            case "TRANSITION_WINDOW_TWO_VERTICAL_SPLIT":
                return twoVerticalSplitPhotoMovie(bitmapProvider);

            case "TRANSITION_FADED":
                return generateFadedPhotoMovie(bitmapProvider);
            case "TRANSITION_WINDOW_SCROLL_UP_TO_DOWN":
                // The scroll builder switches on the key again, so the literal passed here must
                // match one of its cases or the movie comes out with no segments.
                return generateScrollPhotoMovie(bitmapProvider, "TRANSITION_WINDOW_SCROLL_UP_TO_DOWN");

            case "TRANSITION_WINDOW_SCROLL_DOWN_TO_UP":
                return generateScrollPhotoMovie(bitmapProvider, "TRANSITION_WINDOW_SCROLL_DOWN_TO_UP");
            case "TRANSITION_WINDOW_SCROLL_LEFT_TO_RIGHT":
                return generateScrollPhotoMovie(bitmapProvider, "TRANSITION_WINDOW_SCROLL_LEFT_TO_RIGHT");
            case "TRANSITION_WINDOW_SCROLL_RIGHT_TO_LEFT":
                return generateScrollPhotoMovie(bitmapProvider, "TRANSITION_WINDOW_SCROLL_RIGHT_TO_LEFT");


            default:
                // Any other key falls back to the left-to-right movie, including a longer key that
                // merely contains a listed one.
                return generateHorizontalTransPhotoMovie(bitmapProvider, "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT");
        }
    }
}

    // 多运动变换
    private static PhotoMovie generateMultiTransition(com.hw.photomovie.model.PhotoSource bitmapProvider) {
        // Walks the photos once, choosing segments from each photo's transition and its
        // neighbours'. A move photo that follows a non-move photo adds nothing itself, because
        // that non-move photo already appended its move segment by looking ahead. Trace with M for
        // a move transition and W for any other, [W, M, W]: photo 0 adds a FitCenterSegment, its
        // window segment and M's move segment. Photo 1 adds nothing. Photo 2 adds a
        // FitCenterSegment and its window segment, five segments in all.
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>();

               for (int i =0;i<bitmapProvider.size();i++) {
                    if(isMoveTransition(bitmapProvider.get(i).getTransition())){
                        // For two move photos in a row the lookahead does not cover the second, so
                        // it adds its own half-length still and then its move segment.
                        if (i > 0) {
                            if (isMoveTransition(bitmapProvider.get(i - 1).getTransition())) {
                                movieSegments.add(new FitCenterSegment(timeForEachTransition/2).setBackgroundColor(0xff323232));
                                addAMoveTransition(movieSegments,bitmapProvider.get(i).getTransition());
                            }
                        } else {
                            // A leading TRANSITION_SCALE_TRANS gets no still before its
                            // ScaleTransSegment. Other leading move keys get one, though SCALE and
                            // ZOOM_IN_OUT then remove it again inside addAMoveTransition.
                            if(bitmapProvider.get(i).getTransition().equals("TRANSITION_SCALE_TRANS")){
                                addAMoveTransition(movieSegments,bitmapProvider.get(i).getTransition());
                            }else {
                                movieSegments.add(new FitCenterSegment(timeForEachTransition / 2).setBackgroundColor(0xff323232));
                                addAMoveTransition(movieSegments,bitmapProvider.get(i).getTransition());
                            }
                        }

                    }else {
                        if (i > 0) {
                            // A still is added when this is the first photo or follows a move
                            // photo. After another non-move photo, the previous window segment
                            // leads straight into this one.
                            if (isMoveTransition(bitmapProvider.get(i - 1).getTransition())) {
                                movieSegments.add(new FitCenterSegment(timeForEachTransition/2).setBackgroundColor(0xff323232));
                            }
                        } else {
                            movieSegments.add(new FitCenterSegment(timeForEachTransition/2).setBackgroundColor(0xff323232));
                         }

                        // A key that addAWindowTransition does not list leaves this photo with
                        // only the still, or with nothing.
                        addAWindowTransition(movieSegments,bitmapProvider.get(i).getTransition());

                        // Lookahead: the next photo's move segment is appended now, which is why
                        // that photo adds nothing for itself. For SCALE or ZOOM_IN_OUT, that
                        // segment replaces the window segment just appended.
                        if (i < bitmapProvider.size()-1) {
                            if (isMoveTransition(bitmapProvider.get(i+1).getTransition())) {
                                addAMoveTransition(movieSegments,bitmapProvider.get(i+1).getTransition());
                            }
                        }

                    }
        }

        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

    /**
     * Every photo gets a FadeSegment except the last, whose slot becomes a full-length
     * FitCenterSegment. Three photos give Fade, Fade, FitCenter, and an empty source gives an
     * empty list.
     */
    private static PhotoMovie generateFadedPhotoMovie(com.hw.photomovie.model.PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>();
        for (int i = 0; i < bitmapProvider.size(); i++) {
            movieSegments.add(new FadeSegment(timeForEachTransition));
        }
        if (movieSegments.size() > 0) {
            movieSegments.remove(movieSegments.size() - 1);
            movieSegments.add(new FitCenterSegment(timeForEachTransition));
        }
        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }
    /**
     * Ignores the photos and builds one TestMovieSegment of length 5555, independent of
     * timeForEachTransition.
     */
    private static PhotoMovie generateTestPhotoMovie(PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>();


        movieSegments.add(new TestMovieSegment(5555));

        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }
    /**
     * One half-length FitCenterSegment, then one WindowSegment per photo, all with the same
     * arguments. n photos give n + 1 segments, and nothing is removed at the end.
     */
    private static PhotoMovie generateWindowPhotoMovie(PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>();
        movieSegments.add(new FitCenterSegment(timeForEachTransition /2).setBackgroundColor(0xff323232));
        for (int i = 0; i < bitmapProvider.size(); i++) {
            movieSegments.add(new WindowSegment(-1, 1, 1, -1, 0, 0, timeForEachTransition));
        }

        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

    /**
     * Builds five WindowSegment candidates, two with removeFirstAnim applied, and returns one
     * picked uniformly by a fresh Random. All five are constructed on every call, and the four not
     * returned are discarded.
     */
    private static MovieSegment<GLESCanvas> getSegmentWindow() {
        List<MovieSegment<GLESCanvas>> runAnims = new ArrayList<>();
        runAnims.add(new WindowSegment(2.1f, 1, 2.1f, -1, -1.1f, timeForEachTransition).removeFirstAnim());
        runAnims.add(new WindowSegment(-1, 1, 1, -1, 0, 0, timeForEachTransition));
        runAnims.add(new WindowSegment(-1, -2.1f, 1, -2.1f, 1.1f, timeForEachTransition).removeFirstAnim());

        runAnims.add(new WindowSegment(0, 1, 0, -1, 0, 1, timeForEachTransition));//上下中间
        runAnims.add(new WindowSegment(-1, 0, 1, 0, -1, 0, timeForEachTransition));//左右中间

        return runAnims.get(new Random().nextInt(runAnims.size()));
    }

    /**
     * One ScaleSegment per photo, all with arguments 10 and 1. The capacity of size + 1 only
     * presizes the list, which ends with exactly size elements.
     */
    private static PhotoMovie generateScalePhotoMovie(PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>(bitmapProvider.size() + 1);

        for (int i = 0; i < bitmapProvider.size(); i++) {
            movieSegments.add(new ScaleSegment(timeForEachTransition, 10, 1));
        }
        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

    /**
     * One full-length ScaleTransSegment per photo, with no lead-in and no trimming.
     */
    private static PhotoMovie generateScaleTransPhotoMovie(PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>(bitmapProvider.size() );

        for (int i = 0; i < bitmapProvider.size(); i++) {
            movieSegments.add(new ScaleTransSegment(timeForEachTransition));
        }
        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

    /**
     * Adds size - 1 ThawSegments, then always a closing half-length ScaleSegment. Five photos give
     * indices 0, 1, 2, 0 and then the ScaleSegment, five segments in all. An empty source still
     * gets the ScaleSegment alone.
     */
    private static PhotoMovie generateThawPhotoMovie(PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>();
        int i = 0;
        for (int j = 0; j < bitmapProvider.size() - 1; j++) {
            movieSegments.add(new ThawSegment(timeForEachTransition, i++));
            // The index wraps to 0 once it reaches 3, so only 0 to 2 are ever passed.
            if (i == 3) {
                i = 0;
            }
        }
        movieSegments.add(new ScaleSegment(timeForEachTransition / 2, 1, 1.1f));
        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

    /**
     * Alternates a half-length FitCenterScaleSegment per photo with a half-length
     * GradientTransferSegment between neighbours. n photos give 2n - 1 segments, for example five
     * for three photos.
     */
    private static PhotoMovie genGradientPhotoMovie(PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>(bitmapProvider.size());
        for (int i = 0; i < bitmapProvider.size(); i++) {
            // The first photo's scale arguments start at 1, and later photos start at 1.05, the
            // last argument of the preceding GradientTransferSegment. The value 1.1 that ends
            // every FitCenterScaleSegment's arguments is that gradient's first value.
            if (i == 0) {
                movieSegments.add(new FitCenterScaleSegment(timeForEachTransition / 2, 1, 1.1f));
            } else {
                movieSegments.add(new FitCenterScaleSegment(timeForEachTransition / 2, 1.05f, 1.1f));
            }
            // No gradient follows the last photo, so the list always ends on a
            // FitCenterScaleSegment.
            if (i < bitmapProvider.size() - 1) {
                movieSegments.add(new GradientTransferSegment(timeForEachTransition / 2, 1.1f, 1.15f, 1, 1.05f));
            }
        }

        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

    /**
     * A half-length SingleBitmapSegment, then one HorizontalLineSplitSegment per photo, with the
     * final element removed. n photos give the still plus n - 1 splits. Zero photos give an empty
     * list, because the still itself is removed.
     */
    private static PhotoMovie horizontalSplitPhotoMovie(PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>();
        movieSegments.add(new SingleBitmapSegment(timeForEachTransition / 2));
        for (int i = 0; i < bitmapProvider.size(); i++) {
            movieSegments.add(new HorizontalLineSplitSegment(0, -1, 0, 1, timeForEachTransition));
        }
        // The still added above keeps the list non-empty, so this check always passes here.
        if (movieSegments.size() > 0) movieSegments.remove(movieSegments.size() - 1);
        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

    /**
     * Same still, repeat and trim pattern with VerticalLineSplitSegment; two photos give the still
     * and one split.
     */
    private static PhotoMovie verticalSplitPhotoMovie(PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>();
        movieSegments.add(new SingleBitmapSegment(timeForEachTransition / 2));
        for (int i = 0; i < bitmapProvider.size(); i++) {
            movieSegments.add(new VerticalLineSplitSegment(-1, 0, 1, 0, timeForEachTransition));
        }
        if (movieSegments.size() > 0) movieSegments.remove(movieSegments.size() - 1);
        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

    /**
     * Same pattern with CrossLineSegment, whose extra 1f and 1.2f arguments equal those in
     * addAWindowTransition.
     */
    private static PhotoMovie crossLineSplitPhotoMovie(PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>();
        movieSegments.add(new SingleBitmapSegment(timeForEachTransition / 2));
        for (int i = 0; i < bitmapProvider.size(); i++) {
            movieSegments.add(new CrossLineSegment(-1, 1, 1, -1, timeForEachTransition, 1f, 1.2f));
        }
        if (movieSegments.size() > 0) movieSegments.remove(movieSegments.size() - 1);
        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

    /**
     * Same pattern, building TwoVerticalSplitSegment for the two-horizontal key, as
     * addAWindowTransition does.
     */
    private static PhotoMovie twoHorizontalSplitPhotoMovie(PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>();
        movieSegments.add(new SingleBitmapSegment(timeForEachTransition / 2));
        for (int i = 0; i < bitmapProvider.size(); i++) {
            movieSegments.add(new TwoVerticalSplitSegment(0, 1, 0, -1, timeForEachTransition));
        }
        if (movieSegments.size() > 0) movieSegments.remove(movieSegments.size() - 1);
        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

    /**
     * Same pattern, building TwoHorizontalLineSplitSegment for the two-vertical key.
     */
    private static PhotoMovie twoVerticalSplitPhotoMovie(PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>();
        movieSegments.add(new SingleBitmapSegment(timeForEachTransition / 2));
        for (int i = 0; i < bitmapProvider.size(); i++) {
            movieSegments.add(new TwoHorizontalLineSplitSegment(1, 0, -1, 0, timeForEachTransition));
        }
        if (movieSegments.size() > 0) movieSegments.remove(movieSegments.size() - 1);
        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

    /**
     * One full-length ZoomInOutSegment per photo, untrimmed. The size + 1 capacity is only a
     * presize.
     */
    private static PhotoMovie generateZoomInOutPhotoMovie(PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>(bitmapProvider.size() + 1);
        for (int i = 0; i < bitmapProvider.size(); i++) {
            movieSegments.add(new ZoomInOutSegment(timeForEachTransition));
        }
        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

    /**
     * Pairs a half-length FitCenterSegment with a half-length MoveTransitionSegment for each
     * photo, then drops the trailing move. Three photos give still, move, still, move, still. The
     * move here lasts timeForEachTransition / 2, unlike the full-length one from
     * addAMoveTransition.
     */
    private static PhotoMovie generateHorizontalTransPhotoMovie(PhotoSource bitmapProvider, String transition) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>();
        for (int i = 0; i < bitmapProvider.size(); i++) {
            movieSegments.add(new FitCenterSegment(timeForEachTransition/2).setBackgroundColor(0xff323232));
            movieSegments.add(new MoveTransitionSegment(timeForEachTransition/2, transition));
        }

        if (movieSegments.size() > 0) {
            movieSegments.remove(movieSegments.size() - 1);
        }

        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

    /**
     * Adds size - 1 MergeSegments with the index cycling 0, 1, 2 as in generateThawPhotoMovie, but
     * with no closing segment. Zero or one photo yields an empty list, and four photos give
     * indices 0, 1, 2.
     */
    private static PhotoMovie generateMergePhotoMovie(PhotoSource bitmapProvider) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>();
        int i = 0;
        for (int j = 0; j < bitmapProvider.size() - 1; j++) {
            movieSegments.add(new MergeSegment(timeForEachTransition, i++));

            if (i == 3) {
                i = 0;
            }
        }
        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }
    /**
     * Each known key adds a half-length SingleBitmapSegment and one ScrollSegment per photo, with
     * the same arguments as addAWindowTransition. A null key throws from the switch.
     */
    private static PhotoMovie generateScrollPhotoMovie(PhotoSource bitmapProvider, String transition) {
        List<MovieSegment<GLESCanvas>> movieSegments = new ArrayList<>();
        switch(transition){
            case "TRANSITION_WINDOW_SCROLL_UP_TO_DOWN":
                movieSegments.add(new SingleBitmapSegment(timeForEachTransition / 2));
                for (int i = 0; i < bitmapProvider.size(); i++) {
                    movieSegments.add(new ScrollSegment(-1, -2.1f, 1, -2.1f, 1.1f, timeForEachTransition));
                }
                break;
            case "TRANSITION_WINDOW_SCROLL_DOWN_TO_UP":
                movieSegments.add(new SingleBitmapSegment(timeForEachTransition / 2));
                for (int i = 0; i < bitmapProvider.size(); i++) {
                    movieSegments.add(new ScrollSegment(1, 0, -1, 0, 1.1f, timeForEachTransition));
                }
                break;
            case "TRANSITION_WINDOW_SCROLL_LEFT_TO_RIGHT":
                movieSegments.add(new SingleBitmapSegment(timeForEachTransition / 2));
                for (int i = 0; i < bitmapProvider.size(); i++) {
                    movieSegments.add(new ScrollSegment(-2.1f, -1, -2.1f, 1, -1.1f, timeForEachTransition));
                }
                break;
            case "TRANSITION_WINDOW_SCROLL_RIGHT_TO_LEFT":
                movieSegments.add(new SingleBitmapSegment(timeForEachTransition / 2));
                for (int i = 0; i < bitmapProvider.size(); i++) {
                movieSegments.add(new ScrollSegment(2.1f, 1, 2.1f, -1, -1.1f, timeForEachTransition));
            }
            break;
        }

        // Drops the last scroll, leaving the still plus size - 1 scrolls. For an unknown key the
        // list is empty and this step is skipped, giving a movie with no segments.
        if (movieSegments.size() > 0) {
            movieSegments.remove(movieSegments.size() - 1);
        }
        return new PhotoMovie<>(bitmapProvider, movieSegments);
    }

}
