/*
 * Binds the view fields of CameraActivity2 for ButterKnife on top of the fields bound for
 * BaseCameraActivity, and clears them again on unbind. bind calls the parent's bind first. It then
 * looks up each required view by resource id in the source, casts it to the field's type and
 * assigns it to the target. createUnbinder supplies the nested InnerUnbinder, whose unbind runs
 * the parent's unbind and then sets the fourteen fields bound here to null.
 */
package com.quavebex.trialops.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.quavebex.trialops.R;
import com.quavebex.trialops.camera.view.CaptureButton;
import com.quavebex.trialops.camera.view.ThumbImageView;

public class CameraActivity2$$ViewBinder<T extends CameraActivity2> extends BaseCameraActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The parent binds the inherited fields before these ones, and the unbinder it returns is cast
    // to the InnerUnbinder type that createUnbinder below produces.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);

    // findRequiredView fails with the quoted field description when the id is not found in the
    // source, and castView converts the found view to the field's declared type. The same two
    // steps repeat for every field that needs a specific view type.
    View view = finder.findRequiredView(source, R.id.flash_status, "field 'flashStateImg'");
    target.flashStateImg = finder.castView(view, R.id.flash_status, "field 'flashStateImg'");
    view = finder.findRequiredView(source, R.id.flash_change, "field 'flashChangeView'");
    target.flashChangeView = finder.castView(view, R.id.flash_change, "field 'flashChangeView'");
    // singleView and multipleView are declared as plain View, so they take the result of
    // findRequiredView directly with no cast.
    target.singleView = finder.findRequiredView(source, R.id.camera_single_view, "field 'singleView'");
    view = finder.findRequiredView(source, R.id.camera_single_text, "field 'singleTextTV'");
    target.singleTextTV = finder.castView(view, R.id.camera_single_text, "field 'singleTextTV'");
    target.multipleView = finder.findRequiredView(source, R.id.camera_multiple_view, "field 'multipleView'");
    view = finder.findRequiredView(source, R.id.camera_multiple_text, "field 'multipleTextTV'");
    target.multipleTextTV = finder.castView(view, R.id.camera_multiple_text, "field 'multipleTextTV'");
    view = finder.findRequiredView(source, R.id.camera_capture, "field 'captureButton'");
    target.captureButton = finder.castView(view, R.id.camera_capture, "field 'captureButton'");
    view = finder.findRequiredView(source, R.id.camera_single, "field 'singleLayout'");
    target.singleLayout = finder.castView(view, R.id.camera_single, "field 'singleLayout'");
    view = finder.findRequiredView(source, R.id.camera_multiple, "field 'multipleLayout'");
    target.multipleLayout = finder.castView(view, R.id.camera_multiple, "field 'multipleLayout'");
    view = finder.findRequiredView(source, R.id.camera_init, "field 'cameraInit'");
    target.cameraInit = finder.castView(view, R.id.camera_init, "field 'cameraInit'");
    view = finder.findRequiredView(source, R.id.thumb_iew, "field 'thumbImageView'");
    target.thumbImageView = finder.castView(view, R.id.thumb_iew, "field 'thumbImageView'");
    view = finder.findRequiredView(source, R.id.camera_preview, "field 'cameraPreview'");
    target.cameraPreview = finder.castView(view, R.id.camera_preview, "field 'cameraPreview'");
    view = finder.findRequiredView(source, R.id.camera_count, "field 'cameraCount'");
    target.cameraCount = finder.castView(view, R.id.camera_count, "field 'cameraCount'");
    view = finder.findRequiredView(source, R.id.rl_preview_container, "field 'mPreviewContainer'");
    target.mPreviewContainer = finder.castView(view, R.id.rl_preview_container, "field 'mPreviewContainer'");
    return unbinder;
  }

  /**
   * Returns the subclass unbinder, so unbinding also clears the fields bound in this class and not
   * only the inherited ones.
   */
  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CameraActivity2> extends BaseCameraActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      // The parent clears its fields first. The fields below are then nulled so the activity no
      // longer holds these views after unbinding, which is why code run later must null-check
      // them.
      super.unbind(target);

      target.flashStateImg = null;
      target.flashChangeView = null;
      target.singleView = null;
      target.singleTextTV = null;
      target.multipleView = null;
      target.multipleTextTV = null;
      target.captureButton = null;
      target.singleLayout = null;
      target.multipleLayout = null;
      target.cameraInit = null;
      target.thumbImageView = null;
      target.cameraPreview = null;
      target.cameraCount = null;
      target.mPreviewContainer = null;
    }
  }
}
