package com.elvora.base;

public final class R {
  private R() {}

  public static final class attr {
    public static final int gridHorizontalSpace=2130969086;
    public static final int gridIsSquare=2130969087;
    public static final int gridMaxItem=2130969088;
    public static final int gridSpan=2130969089;
    public static final int gridVerticalSpace=2130969090;
    public static final int isFakeBold=2130969141;

    private attr() {}
  }
  public static final class color {
    public static final int bababa=2131099689;
    public static final int black=2131099694;
    public static final int color_ADADAD=2131099709;
    public static final int color_EBEDF5=2131099710;
    public static final int color_F19149=2131099711;
    public static final int color_F5F5F5=2131099712;
    public static final int head_bg=2131099771;
    public static final int line=2131099774;
    public static final int main_bg=2131100090;
    public static final int purple_200=2131100306;
    public static final int purple_500=2131100307;
    public static final int purple_700=2131100308;
    public static final int red=2131100310;
    public static final int tab_no=2131100324;
    public static final int tab_yes=2131100326;
    public static final int teal_200=2131100327;
    public static final int teal_700=2131100328;
    public static final int text_000=2131100332;
    public static final int text_2079F3=2131100334;
    public static final int text_2079F3_8=2131100335;
    public static final int text_23CDFB=2131100336;
    public static final int text_333=2131100337;
    public static final int text_666=2131100338;
    public static final int text_666_80=2131100339;
    public static final int text_999=2131100340;
    public static final int text_999_04=2131100341;
    public static final int text_999_07=2131100342;
    public static final int text_999_10=2131100343;
    public static final int text_999_35=2131100344;
    public static final int text_999_60=2131100345;
    public static final int text_999_65=2131100346;
    public static final int text_999_80=2131100347;
    public static final int text_9b9b9b=2131100348;
    public static final int text_bababa=2131100351;
    public static final int text_babac6=2131100352;
    public static final int text_babac6_10=2131100353;
    public static final int text_babac6_59=2131100354;
    public static final int text_c4c4c4=2131100355;
    public static final int text_cccccc=2131100356;
    public static final int text_d1d1d1=2131100357;
    public static final int text_ebebeb=2131100358;
    public static final int text_ec6a68=2131100359;
    public static final int text_ff9700=2131100360;
    public static final int text_fff5473b=2131100362;
    public static final int text_red=2131100363;
    public static final int transparent=2131100367;
    public static final int white=2131100396;

    private color() {}
  }
  public static final class dimen {
    public static final int common_header_content_height=2131165290;
    public static final int common_header_height=2131165291;
    public static final int common_header_padding_top=2131165292;
    public static final int dp1=2131165352;
    public static final int dp10=2131165353;
    public static final int dp100=2131165354;
    public static final int dp11=2131165355;
    public static final int dp12=2131165356;
    public static final int dp13=2131165357;
    public static final int dp14=2131165358;
    public static final int dp15=2131165359;
    public static final int dp16=2131165361;
    public static final int dp17=2131165362;
    public static final int dp18=2131165363;
    public static final int dp19=2131165364;
    public static final int dp2=2131165365;
    public static final int dp20=2131165366;
    public static final int dp21=2131165367;
    public static final int dp22=2131165368;
    public static final int dp23=2131165369;
    public static final int dp24=2131165370;
    public static final int dp25=2131165371;
    public static final int dp26=2131165372;
    public static final int dp27=2131165373;
    public static final int dp28=2131165374;
    public static final int dp29=2131165375;
    public static final int dp3=2131165376;
    public static final int dp30=2131165377;
    public static final int dp31=2131165378;
    public static final int dp32=2131165379;
    public static final int dp33=2131165380;
    public static final int dp35=2131165382;
    public static final int dp36=2131165383;
    public static final int dp37=2131165384;
    public static final int dp4=2131165387;
    public static final int dp40=2131165388;
    public static final int dp400=2131165389;
    public static final int dp42=2131165390;
    public static final int dp48=2131165393;
    public static final int dp5=2131165394;
    public static final int dp50=2131165395;
    public static final int dp55=2131165396;
    public static final int dp6=2131165398;
    public static final int dp60=2131165399;
    public static final int dp65=2131165400;
    public static final int dp7=2131165401;
    public static final int dp75=2131165403;
    public static final int dp76=2131165404;
    public static final int dp8=2131165405;
    public static final int dp80=2131165406;
    public static final int dp83=2131165407;
    public static final int dp9=2131165408;
    public static final int dp_0=2131165409;
    public static final int font_11=2131165449;
    public static final int font_13=2131165450;
    public static final int font_14=2131165451;
    public static final int font_15=2131165452;
    public static final int font_20=2131165453;
    public static final int font_22=2131165454;
    public static final int font_24=2131165455;
    public static final int font_25=2131165456;
    public static final int font_26=2131165457;
    public static final int font_30=2131165458;
    public static final int font_36=2131165459;
    public static final int font_4=2131165460;
    public static final int font_40=2131165461;
    public static final int font_48=2131165462;
    public static final int font_5=2131165463;
    public static final int font_6=2131165464;
    public static final int font_60=2131165465;
    public static final int font_7=2131165466;
    public static final int font_9=2131165467;
    public static final int font_large=2131165468;
    public static final int font_min_small=2131165469;
    public static final int font_normal=2131165470;
    public static final int font_small=2131165471;
    public static final int font_very_small=2131165472;
    public static final int keyboard_height=2131165483;
    public static final int margin=2131165640;
    public static final int margin_10=2131165641;
    public static final int margin_large=2131165642;
    public static final int margin_larger=2131165643;
    public static final int margin_normal=2131165644;
    public static final int margin_small=2131165645;
    public static final int radius_6=2131165898;
    public static final int radius_large=2131165899;
    public static final int radius_normal=2131165900;
    public static final int radius_small=2131165901;
    public static final int sp11=2131165903;
    public static final int sp12=2131165904;
    public static final int sp13=2131165905;
    public static final int sp14=2131165906;
    public static final int sp15=2131165907;
    public static final int sp16=2131165908;
    public static final int sp17=2131165909;
    public static final int sp18=2131165910;
    public static final int sp20=2131165911;

    private dimen() {}
  }
  public static final class drawable {
    public static final int bg_bottom_custom=2131230817;
    public static final int bg_receiver_help=2131230853;
    public static final int blue_btn=2131230869;
    public static final int blur_btn=2131230870;
    public static final int cbx_unselect=2131230885;
    public static final int default_img=2131230886;
    public static final int default_img_head=2131230887;
    public static final int down=2131230893;
    public static final int gray_btn=2131230977;
    public static final int gray_line_round=2131230978;
    public static final int icon_call=2131231005;
    public static final int icon_daohang=2131231016;
    public static final int icon_dialog_bg=2131231021;
    public static final int icon_full=2131231026;
    public static final int icon_share_message=2131231075;
    public static final int icon_top_menu=2131231101;
    public static final int layer_list_item_progress=2131231113;
    public static final int list_no_data=2131231114;
    public static final int mx_common_divider=2131231145;
    public static final int mx_common_header_back_black=2131231146;
    public static final int mx_common_header_back_white=2131231147;
    public static final int place_picture=2131231166;
    public static final int round_white=2131231230;
    public static final int select_image=2131231232;
    public static final int select_yes=2131231236;
    public static final int selsct=2131231240;
    public static final int shape_gradient_fdf7e0_10dp=2131231251;
    public static final int shape_gradient_ffb538_10dp=2131231253;
    public static final int shape_rect_white_10dp=2131231274;
    public static final int top_round_bg=2131231288;
    public static final int zw_white=2131231361;

    private drawable() {}
  }
  public static final class id {
    public static final int activity_play=2131361878;
    public static final int all=2131361885;
    public static final int back=2131361924;
    public static final int back_tiny=2131361925;
    public static final int bezierBannerView=2131361934;
    public static final int black_image=2131361935;
    public static final int black_text=2131361936;
    public static final int bookList=2131361938;
    public static final int bottomBg=2131361941;
    public static final int bottom_bar=2131361943;
    public static final int cancel=2131362011;
    public static final int click_debounce_action=2131362034;
    public static final int click_timestamp=2131362035;
    public static final int content=2131362052;
    public static final int current=2131362066;
    public static final int etContent=2131362128;
    public static final int fullscreen=2131362223;
    public static final int headImg=2131362236;
    public static final int image=2131362250;
    public static final int image_menu=2131362252;
    public static final int img=2131362259;
    public static final int launch=2131362317;
    public static final int layout_bottom=2131362320;
    public static final int layout_top=2131362323;
    public static final int ll=2131362332;
    public static final int llDaoHang=2131362338;
    public static final int loading=2131362369;
    public static final int lock_screen=2131362370;
    public static final int ltAddDot=2131362374;
    public static final int mArrowImg=2131362375;
    public static final int mBackImg=2131362376;
    public static final int mOriginalCheckBox=2131362389;
    public static final int mPreviewRecyclerView=2131362392;
    public static final int mSelectCheckBox=2131362395;
    public static final int mTitleContainer=2131362400;
    public static final int mTvNext=2131362406;
    public static final int mTvSelectNum=2131362407;
    public static final int mTvSetName=2131362408;
    public static final int noData=2131362487;
    public static final int one=2131362502;
    public static final int progress=2131362532;
    public static final int refresh=2131362568;
    public static final int rl=2131362578;
    public static final int selected=2131362641;
    public static final int small_close=2131362655;
    public static final int start=2131362685;
    public static final int sure=2131362703;
    public static final int surface_container=2131362704;
    public static final int text_menu=2131362738;
    public static final int text_menu_2=2131362739;
    public static final int three=2131362750;
    public static final int thumb=2131362751;
    public static final int thumbImage=2131362752;
    public static final int title=2131362755;
    public static final int titleBar=2131362756;
    public static final int topBackground=2131362767;
    public static final int top_bar=2131362770;
    public static final int total=2131362773;
    public static final int tv=2131362783;
    public static final int tvAddress=2131362787;
    public static final int tvCarBrand=2131362796;
    public static final int tvCarColor=2131362797;
    public static final int tvCarNo=2131362798;
    public static final int tvContact1=2131362809;
    public static final int tvContact2=2131362810;
    public static final int tvDistance=2131362823;
    public static final int tvName=2131362857;
    public static final int tvPhone=2131362878;
    public static final int tvRemark=2131362902;
    public static final int two=2131362958;
    public static final int video_player=2131362981;
    public static final int viewPager=2131362985;
    public static final int web_view=2131362999;

    private id() {}
  }
  public static final class layout {
    public static final int activity_image_preview_photo=2131558440;
    public static final int activity_simple_play=2131558460;
    public static final int activity_web_url=2131558463;
    public static final int bottoim_dialog=2131558474;
    public static final int bottom_bar=2131558475;
    public static final int common_address_layout=2131558476;
    public static final int common_dialog=2131558477;
    public static final int common_dialog_line=2131558478;
    public static final int common_dialog_line_one_button=2131558479;
    public static final int common_layout=2131558480;
    public static final int custom_preview=2131558482;
    public static final int dialog_receive_help=2131558516;
    public static final int fragment_image_item=2131558543;
    public static final int layout_common_empty=2131558580;
    public static final int layout_common_list=2131558581;
    public static final int layout_common_loding=2131558582;
    public static final int layout_common_splash=2131558583;
    public static final int title_bar=2131558725;
    public static final int video_layout_cover=2131558738;

    private layout() {}
  }
  public static final class mipmap {
    public static final int add_image=2131689472;
    public static final int black=2131689473;
    public static final int def_head=2131689474;
    public static final int icon_share_close=2131689477;
    public static final int no_message_data=2131689478;
    public static final int select_no=2131689496;
    public static final int select_yes=2131689497;
    public static final int view_close=2131689499;

    private mipmap() {}
  }
  public static final class string {
    public static final int string_count=2131886436;

    private string() {}
  }
  public static final class style {
    public static final int CircleStyle=2131951898;
    public static final int app_welcome_theme=2131952688;
    public static final int roundedCorner12dp=2131952695;
    public static final int roundedCorner8dp=2131952696;

    private style() {}
  }
  public static final class styleable {
    public static final int FakeTextView_isFakeBold=0;
    public static final int[] FakeTextView={
      2130969141
    };
    public static final int XGridLayout_gridHorizontalSpace=0;
    public static final int XGridLayout_gridIsSquare=1;
    public static final int XGridLayout_gridMaxItem=2;
    public static final int XGridLayout_gridSpan=3;
    public static final int XGridLayout_gridVerticalSpace=4;
    public static final int[] XGridLayout={
      2130969086, 2130969087, 2130969088, 2130969089,
      2130969090
    };

    private styleable() {}
  }
  public static final class xml {
    public static final int dowonfiles=2132082690;
    public static final int file_paths=2132082691;
    public static final int filepaths=2132082692;
    public static final int network_security_config=2132082694;

    private xml() {}
  }
}
