/*
 * Wraps the activity_main layout in an object with one typed, public final field for each required
 * view. inflate builds the view tree from the layout resource and passes it to bind. bind looks up
 * every child by resource id, in a fixed order, and then hands the results to the private
 * constructor. The root of the tree must be a CoordinatorLayout, and it serves both as getRoot's
 * result and as the coordinatorLayout field. If any required id has no matching view, binding
 * stops with a NullPointerException that names the first missing id.
 */
package kz.obderel.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import kz.obderel.calendar.R;

/**
 * Implements androidx ViewBinding. Because the constructor is private, the only way to get an
 * instance is through inflate or bind. Each field refers to a view inside the tree passed to bind;
 * none is a copy. A caller that changes a field's view, such as setting text on dayGan, changes
 * what that tree shows on screen.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the top view of the bound tree and the value getRoot returns. It is the same object as
   * coordinatorLayout, because bind passes rootView for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * calendar_view is the first id bind tries. If the layout lacks it, the exception names this id
   * even when other views are also missing.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * This view is not looked up by id. It is rootView cast to CoordinatorLayout, so it holds the
   * same reference as the private rootView field.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView currentDateTime;

  /**
   * dateButton and timeButton are both MaterialButton. They are found by the ids date_button and
   * time_button, and both must be present for bind to succeed.
   */
  @NonNull
  public final MaterialButton dateButton;

  @NonNull
  public final TextView dayGan;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView dayZhi;

  @NonNull
  public final TextView earthFrequency;

  @NonNull
  public final TextView elementRatioLabel;

  /**
   * Two separate ids, element_stage1 and element_stage2, back these two TextViews. Renaming either
   * id in the layout makes bind fail at that lookup.
   */
  @NonNull
  public final TextView elementStage1;

  @NonNull
  public final TextView elementStage2;

  @NonNull
  public final TextView elementStageLabel;

  @NonNull
  public final TextView fireFrequency;

  @NonNull
  public final TextView ganLabel;

  @NonNull
  public final TextView ganZhiLabelOne;

  @NonNull
  public final TextView ganZhiLabelTwo;

  @NonNull
  public final ImageView guaImage;

  @NonNull
  public final TextView guaInfo;

  @NonNull
  public final TextView guaLabel;

  /**
   * The three Guidelines are required like every other view. Removing guideline0, guideline1 or
   * guideline2 from the layout makes bind throw, even though these are ConstraintLayout
   * positioning helpers.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView hourGan;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final TextView hourZhi;

  /**
   * This is the LinearLayout with id linear. It is held as a plain LinearLayout, so any subclass
   * the layout uses there is seen only through that type.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView lunarCalendarLabel;

  @NonNull
  public final TextView lunarHolidays;

  @NonNull
  public final TextView lunarMonthDay;

  /**
   * This is the MaterialToolbar found by main_toolbar. Like every field here, it is final and set
   * only once, at construction.
   */
  @NonNull
  public final MaterialToolbar mainToolbar;

  @NonNull
  public final TextView metalFrequency;

  @NonNull
  public final TextView mingGuaLabel;

  @NonNull
  public final TextView monthGan;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView monthZhi;

  @NonNull
  public final ImageView moonImage;

  /**
   * radioButtonFemale, radioButtonMale and radioGroupGender are looked up separately. The group
   * and both buttons must each exist under their own ids.
   */
  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final TextView solarHolidays;

  @NonNull
  public final TextView solarTerm;

  @NonNull
  public final TextView solarTermsLabel;

  @NonNull
  public final ImageView stageImage;

  @NonNull
  public final MaterialButton timeButton;

  @NonNull
  public final TextView waterFrequency;

  @NonNull
  public final TextView woodFrequency;

  @NonNull
  public final TextView yangFrequency;

  @NonNull
  public final TextView yearGan;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final TextView yearZhi;

  @NonNull
  public final TextView yinFrequency;

  @NonNull
  public final TextView yinYangRatioLabel;

  /**
   * zhi_label is the last id bind looks up. It is reached only when every earlier lookup has found
   * its view.
   */
  @NonNull
  public final TextView zhiLabel;

  /**
   * Parameters come in the same order as the fields and as the argument list built in bind. Many
   * of them are TextView, so swapping two of those arguments would still compile but would wire
   * the wrong views to the fields.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CalendarView calendarView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView currentDateTime, @NonNull MaterialButton dateButton,
      @NonNull TextView dayGan, @NonNull TextView dayLabel, @NonNull TextView dayZhi,
      @NonNull TextView earthFrequency, @NonNull TextView elementRatioLabel,
      @NonNull TextView elementStage1, @NonNull TextView elementStage2,
      @NonNull TextView elementStageLabel, @NonNull TextView fireFrequency,
      @NonNull TextView ganLabel, @NonNull TextView ganZhiLabelOne,
      @NonNull TextView ganZhiLabelTwo, @NonNull ImageView guaImage, @NonNull TextView guaInfo,
      @NonNull TextView guaLabel, @NonNull Guideline guideline0, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView hourGan, @NonNull TextView hourLabel,
      @NonNull TextView hourZhi, @NonNull LinearLayout linear,
      @NonNull TextView lunarCalendarLabel, @NonNull TextView lunarHolidays,
      @NonNull TextView lunarMonthDay, @NonNull MaterialToolbar mainToolbar,
      @NonNull TextView metalFrequency, @NonNull TextView mingGuaLabel,
      @NonNull TextView monthGan, @NonNull TextView monthLabel, @NonNull TextView monthZhi,
      @NonNull ImageView moonImage, @NonNull RadioButton radioButtonFemale,
      @NonNull RadioButton radioButtonMale, @NonNull RadioGroup radioGroupGender,
      @NonNull TextView solarHolidays, @NonNull TextView solarTerm,
      @NonNull TextView solarTermsLabel, @NonNull ImageView stageImage,
      @NonNull MaterialButton timeButton, @NonNull TextView waterFrequency,
      @NonNull TextView woodFrequency, @NonNull TextView yangFrequency, @NonNull TextView yearGan,
      @NonNull TextView yearLabel, @NonNull TextView yearZhi, @NonNull TextView yinFrequency,
      @NonNull TextView yinYangRatioLabel, @NonNull TextView zhiLabel) {
    // No checks are done here. Non-null values come from bind, which rejects every missing lookup
    // before it calls this constructor.
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.coordinatorLayout = coordinatorLayout;
    this.currentDateTime = currentDateTime;
    this.dateButton = dateButton;
    this.dayGan = dayGan;
    this.dayLabel = dayLabel;
    this.dayZhi = dayZhi;
    this.earthFrequency = earthFrequency;
    this.elementRatioLabel = elementRatioLabel;
    this.elementStage1 = elementStage1;
    this.elementStage2 = elementStage2;
    this.elementStageLabel = elementStageLabel;
    this.fireFrequency = fireFrequency;
    this.ganLabel = ganLabel;
    this.ganZhiLabelOne = ganZhiLabelOne;
    this.ganZhiLabelTwo = ganZhiLabelTwo;
    this.guaImage = guaImage;
    this.guaInfo = guaInfo;
    this.guaLabel = guaLabel;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.hourGan = hourGan;
    this.hourLabel = hourLabel;
    this.hourZhi = hourZhi;
    this.linear = linear;
    this.lunarCalendarLabel = lunarCalendarLabel;
    this.lunarHolidays = lunarHolidays;
    this.lunarMonthDay = lunarMonthDay;
    this.mainToolbar = mainToolbar;
    this.metalFrequency = metalFrequency;
    this.mingGuaLabel = mingGuaLabel;
    this.monthGan = monthGan;
    this.monthLabel = monthLabel;
    this.monthZhi = monthZhi;
    this.moonImage = moonImage;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioGroupGender = radioGroupGender;
    this.solarHolidays = solarHolidays;
    this.solarTerm = solarTerm;
    this.solarTermsLabel = solarTermsLabel;
    this.stageImage = stageImage;
    this.timeButton = timeButton;
    this.waterFrequency = waterFrequency;
    this.woodFrequency = woodFrequency;
    this.yangFrequency = yangFrequency;
    this.yearGan = yearGan;
    this.yearLabel = yearLabel;
    this.yearZhi = yearZhi;
    this.yinFrequency = yinFrequency;
    this.yinYangRatioLabel = yinYangRatioLabel;
    this.zhiLabel = zhiLabel;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the root with its
   * real type. Repeated calls return the same object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Passing no parent means the root gets no
   * LayoutParams generated from a parent, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when a parent is known, so the root's layout parameters can be generated for
   * that parent type. attachToParent then decides whether the root is also added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way inflate returns the layout's own root rather
    // than the parent, which is what bind needs. The parent is still passed so LayoutInflater can
    // build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because otherwise parent.addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind leaves this method by exception. If attachToParent was true, the
    // root is already in parent by then.
    return bind(root);
  }

  /**
   * Works on any tree built from activity_main, whether it came from inflate or from an activity
   * or fragment that inflated the layout itself. Each lookup searches the descendants of rootView
   * for one id, checking in the same alphabetical order as the fields. For example, if both
   * day_gan and zhi_label are missing, the exception names day_gan because its lookup comes first.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then named in the exception.
    int id;
    // A break from this labeled block skips the remaining lookups and the constructor call, and
    // control falls to the exception below. Each break leaves id holding the id that was just
    // tried and not found.
    missingId: {
      id = R.id.calendar_view;
      // findChildViewById's type parameter is inferred from the variable. If the view under this
      // id exists but is not a CalendarView, a ClassCastException is thrown on assignment instead
      // of the missing-id exception.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast comes after the calendar_view check. So a root that is not a CoordinatorLayout
      // gives a ClassCastException here, but only when calendar_view was found. If calendar_view
      // is missing, the NullPointerException below is raised first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.current_date_time;
      TextView currentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (currentDateTime == null) {
        break missingId;
      }

      id = R.id.date_button;
      MaterialButton dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.day_gan;
      TextView dayGan = ViewBindings.findChildViewById(rootView, id);
      if (dayGan == null) {
        break missingId;
      }

      id = R.id.day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.day_zhi;
      TextView dayZhi = ViewBindings.findChildViewById(rootView, id);
      if (dayZhi == null) {
        break missingId;
      }

      id = R.id.earth_frequency;
      TextView earthFrequency = ViewBindings.findChildViewById(rootView, id);
      if (earthFrequency == null) {
        break missingId;
      }

      id = R.id.element_ratio_label;
      TextView elementRatioLabel = ViewBindings.findChildViewById(rootView, id);
      if (elementRatioLabel == null) {
        break missingId;
      }

      id = R.id.element_stage1;
      TextView elementStage1 = ViewBindings.findChildViewById(rootView, id);
      if (elementStage1 == null) {
        break missingId;
      }

      id = R.id.element_stage2;
      TextView elementStage2 = ViewBindings.findChildViewById(rootView, id);
      if (elementStage2 == null) {
        break missingId;
      }

      id = R.id.element_stage_label;
      TextView elementStageLabel = ViewBindings.findChildViewById(rootView, id);
      if (elementStageLabel == null) {
        break missingId;
      }

      id = R.id.fire_frequency;
      TextView fireFrequency = ViewBindings.findChildViewById(rootView, id);
      if (fireFrequency == null) {
        break missingId;
      }

      id = R.id.gan_label;
      TextView ganLabel = ViewBindings.findChildViewById(rootView, id);
      if (ganLabel == null) {
        break missingId;
      }

      id = R.id.gan_zhi_label_one;
      TextView ganZhiLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (ganZhiLabelOne == null) {
        break missingId;
      }

      id = R.id.gan_zhi_label_two;
      TextView ganZhiLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (ganZhiLabelTwo == null) {
        break missingId;
      }

      id = R.id.gua_image;
      ImageView guaImage = ViewBindings.findChildViewById(rootView, id);
      if (guaImage == null) {
        break missingId;
      }

      id = R.id.gua_info;
      TextView guaInfo = ViewBindings.findChildViewById(rootView, id);
      if (guaInfo == null) {
        break missingId;
      }

      id = R.id.gua_label;
      TextView guaLabel = ViewBindings.findChildViewById(rootView, id);
      if (guaLabel == null) {
        break missingId;
      }

      // The Guideline lookups follow the same pattern. Their variables must still be typed
      // Guideline, or the inferred cast fails.
      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.hour_gan;
      TextView hourGan = ViewBindings.findChildViewById(rootView, id);
      if (hourGan == null) {
        break missingId;
      }

      id = R.id.hour_label;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      id = R.id.hour_zhi;
      TextView hourZhi = ViewBindings.findChildViewById(rootView, id);
      if (hourZhi == null) {
        break missingId;
      }

      // The LinearLayout is found the same way as the TextViews. An id that matches a different
      // view type fails with a ClassCastException, not a break.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.lunar_calendar_label;
      TextView lunarCalendarLabel = ViewBindings.findChildViewById(rootView, id);
      if (lunarCalendarLabel == null) {
        break missingId;
      }

      id = R.id.lunar_holidays;
      TextView lunarHolidays = ViewBindings.findChildViewById(rootView, id);
      if (lunarHolidays == null) {
        break missingId;
      }

      id = R.id.lunar_month_day;
      TextView lunarMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (lunarMonthDay == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      MaterialToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.metal_frequency;
      TextView metalFrequency = ViewBindings.findChildViewById(rootView, id);
      if (metalFrequency == null) {
        break missingId;
      }

      id = R.id.ming_gua_label;
      TextView mingGuaLabel = ViewBindings.findChildViewById(rootView, id);
      if (mingGuaLabel == null) {
        break missingId;
      }

      id = R.id.month_gan;
      TextView monthGan = ViewBindings.findChildViewById(rootView, id);
      if (monthGan == null) {
        break missingId;
      }

      id = R.id.month_label;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.month_zhi;
      TextView monthZhi = ViewBindings.findChildViewById(rootView, id);
      if (monthZhi == null) {
        break missingId;
      }

      id = R.id.moon_image;
      ImageView moonImage = ViewBindings.findChildViewById(rootView, id);
      if (moonImage == null) {
        break missingId;
      }

      // The two radio buttons are checked before their group, following the alphabetical order of
      // the ids. A missing button is therefore reported before a missing group.
      id = R.id.radio_button_female;
      RadioButton radioButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFemale == null) {
        break missingId;
      }

      id = R.id.radio_button_male;
      RadioButton radioButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMale == null) {
        break missingId;
      }

      id = R.id.radio_group_gender;
      RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupGender == null) {
        break missingId;
      }

      id = R.id.solar_holidays;
      TextView solarHolidays = ViewBindings.findChildViewById(rootView, id);
      if (solarHolidays == null) {
        break missingId;
      }

      id = R.id.solar_term;
      TextView solarTerm = ViewBindings.findChildViewById(rootView, id);
      if (solarTerm == null) {
        break missingId;
      }

      id = R.id.solar_terms_label;
      TextView solarTermsLabel = ViewBindings.findChildViewById(rootView, id);
      if (solarTermsLabel == null) {
        break missingId;
      }

      id = R.id.stage_image;
      ImageView stageImage = ViewBindings.findChildViewById(rootView, id);
      if (stageImage == null) {
        break missingId;
      }

      // time_button is checked after stage_image and before water_frequency. It must resolve to a
      // MaterialButton, not a plain Button, for the inferred cast to succeed.
      id = R.id.time_button;
      MaterialButton timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.water_frequency;
      TextView waterFrequency = ViewBindings.findChildViewById(rootView, id);
      if (waterFrequency == null) {
        break missingId;
      }

      id = R.id.wood_frequency;
      TextView woodFrequency = ViewBindings.findChildViewById(rootView, id);
      if (woodFrequency == null) {
        break missingId;
      }

      id = R.id.yang_frequency;
      TextView yangFrequency = ViewBindings.findChildViewById(rootView, id);
      if (yangFrequency == null) {
        break missingId;
      }

      id = R.id.year_gan;
      TextView yearGan = ViewBindings.findChildViewById(rootView, id);
      if (yearGan == null) {
        break missingId;
      }

      id = R.id.year_label;
      TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      id = R.id.year_zhi;
      TextView yearZhi = ViewBindings.findChildViewById(rootView, id);
      if (yearZhi == null) {
        break missingId;
      }

      id = R.id.yin_frequency;
      TextView yinFrequency = ViewBindings.findChildViewById(rootView, id);
      if (yinFrequency == null) {
        break missingId;
      }

      id = R.id.yin_yang_ratio_label;
      TextView yinYangRatioLabel = ViewBindings.findChildViewById(rootView, id);
      if (yinYangRatioLabel == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means every required view was
      // found.
      id = R.id.zhi_label;
      TextView zhiLabel = ViewBindings.findChildViewById(rootView, id);
      if (zhiLabel == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as coordinatorLayout, so getRoot and the
      // coordinatorLayout field end up with the same object.
      return new ActivityMainBinding((CoordinatorLayout) rootView, calendarView, coordinatorLayout,
          currentDateTime, dateButton, dayGan, dayLabel, dayZhi, earthFrequency, elementRatioLabel,
          elementStage1, elementStage2, elementStageLabel, fireFrequency, ganLabel, ganZhiLabelOne,
          ganZhiLabelTwo, guaImage, guaInfo, guaLabel, guideline0, guideline1, guideline2, hourGan,
          hourLabel, hourZhi, linear, lunarCalendarLabel, lunarHolidays, lunarMonthDay, mainToolbar,
          metalFrequency, mingGuaLabel, monthGan, monthLabel, monthZhi, moonImage,
          radioButtonFemale, radioButtonMale, radioGroupGender, solarHolidays, solarTerm,
          solarTermsLabel, stageImage, timeButton, waterFrequency, woodFrequency, yangFrequency,
          yearGan, yearLabel, yearZhi, yinFrequency, yinYangRatioLabel, zhiLabel);
    }
    // This line is reached only through a break. id resolves to a resource name of the form
    // package:id/entry, so the message points at the exact layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so neither bind nor inflate declares it. Callers that
    // do not catch it will see the activity or fragment fail while it is being set up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
