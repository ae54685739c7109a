package com.eltaria.call_manager;

public final class R {
    public static final class anim {
        public static final int cycle=0x7f040000;
        public static final int fade_in=0x7f040001;
        public static final int gotoleft=0x7f040002;
        public static final int hold=0x7f040003;
        public static final int rotate=0x7f040004;
    }
    public static final class attr {
        public static final int multi_select=0x7f010007;
        public static final int done_button_background=0x7f010006;
        public static final int done_button_text=0x7f010004;
        public static final int extra_fields=0x7f010001;
        public static final int show_pictures=0x7f010000;
        public static final int title_bar_background=0x7f010005;
        public static final int show_title_bar=0x7f010002;
        public static final int title_text=0x7f010003;
        public static final int radius_in_meters=0x7f010008;
        public static final int results_limit=0x7f010009;
        public static final int search_text=0x7f01000a;
        public static final int show_search_box=0x7f01000b;
        public static final int confirm_logout=0x7f01000c;
        public static final int fetch_user_info=0x7f01000d;
        public static final int login_text=0x7f01000e;
        public static final int logout_text=0x7f01000f;
        public static final int is_cropped=0x7f010011;
        public static final int preset_size=0x7f010010;
        public static final int foreground_color=0x7f010012;
        public static final int object_id=0x7f010013;
        public static final int style=0x7f010014;
        public static final int auxiliary_view_position=0x7f010015;
        public static final int horizontal_alignment=0x7f010016;
    }
    public static final class color {
        /**  Friend Picker search bar colors
         */
        public static final int com_facebook_picker_search_bar_background=0x7f060000;
        public static final int com_facebook_picker_search_bar_text=0x7f060001;
        public static final int com_facebook_blue=0x7f060002;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f060003;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f060004;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f060005;
        public static final int com_facebook_loginview_text_color=0x7f060006;
        /**  LikeView
         */
        public static final int com_facebook_likeview_text_color=0x7f060007;
        public static final int com_facebook_likebutton_text_color=0x7f060008;
        /**  LikeBoxCountView
         */
        public static final int com_facebook_likeboxcountview_border_color=0x7f060009;
        public static final int com_facebook_likeboxcountview_text_color=0x7f06000a;
        public static final int indexer_bar_bg_color=0x7f06000b;
        public static final int indexer_bar_selected_color=0x7f06000c;
        public static final int letter_bg_color=0x7f06000d;
        public static final int transparent=0x7f06000e;
        public static final int list_row_prssed_bg=0x7f06000f;
        public static final int button=0x7f060010;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f05001d;
        public static final int activity_vertical_margin=0x7f05001e;
        /**  LikeBoxCountView
         */
        public static final int com_facebook_likeboxcountview_border_radius=0x7f050015;
        public static final int com_facebook_likeboxcountview_border_width=0x7f050016;
        public static final int com_facebook_likeboxcountview_caret_height=0x7f050014;
        public static final int com_facebook_likeboxcountview_caret_width=0x7f050013;
        public static final int com_facebook_likeboxcountview_text_padding=0x7f050018;
        public static final int com_facebook_likeboxcountview_text_size=0x7f050017;
        /**  LikeView Dimensions
         */
        public static final int com_facebook_likebutton_compound_drawable_padding=0x7f050011;
        public static final int com_facebook_likebutton_padding_bottom=0x7f050010;
        public static final int com_facebook_likebutton_padding_left=0x7f05000d;
        public static final int com_facebook_likebutton_padding_right=0x7f05000e;
        public static final int com_facebook_likebutton_padding_top=0x7f05000f;
        public static final int com_facebook_likebutton_text_size=0x7f050012;
        public static final int com_facebook_likeview_edge_padding=0x7f05000b;
        public static final int com_facebook_likeview_internal_padding=0x7f05000c;
        public static final int com_facebook_likeview_text_size=0x7f05000a;
        /**  Login View Dimensions
         */
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f050008;
        public static final int com_facebook_loginview_padding_bottom=0x7f050007;
        public static final int com_facebook_loginview_padding_left=0x7f050004;
        public static final int com_facebook_loginview_padding_right=0x7f050005;
        public static final int com_facebook_loginview_padding_top=0x7f050006;
        public static final int com_facebook_loginview_text_size=0x7f050009;
        /**  Picker Dimensions
         */
        public static final int com_facebook_picker_divider_width=0x7f050001;
        public static final int com_facebook_picker_place_image_size=0x7f050000;
        /**  Profile picture width/height in Facebook Settings Fragment
         */
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f050003;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f050002;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f05001b;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f05001a;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f050019;
        public static final int com_facebook_tooltip_horizontal_padding=0x7f05001c;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int btn_cancel=0x7f020001;
        public static final int btn_gift=0x7f020002;
        public static final int btn_normal=0x7f020003;
        public static final int btn_ok=0x7f020004;
        public static final int btn_pressed=0x7f020005;
        public static final int btn_wrong=0x7f020006;
        public static final int button2_background=0x7f020007;
        public static final int button_selector=0x7f020008;
        public static final int call_user=0x7f020009;
        public static final int calling=0x7f02000a;
        public static final int callinggg=0x7f02000b;
        public static final int com_facebook_button_blue=0x7f02000c;
        public static final int com_facebook_button_blue_focused=0x7f02000d;
        public static final int com_facebook_button_blue_normal=0x7f02000e;
        public static final int com_facebook_button_blue_pressed=0x7f02000f;
        public static final int com_facebook_button_check=0x7f020010;
        public static final int com_facebook_button_check_off=0x7f020011;
        public static final int com_facebook_button_check_on=0x7f020012;
        public static final int com_facebook_button_grey_focused=0x7f020013;
        public static final int com_facebook_button_grey_normal=0x7f020014;
        public static final int com_facebook_button_grey_pressed=0x7f020015;
        public static final int com_facebook_button_like=0x7f020016;
        public static final int com_facebook_button_like_background=0x7f020017;
        public static final int com_facebook_button_like_background_selected=0x7f020018;
        public static final int com_facebook_button_like_icon=0x7f020019;
        public static final int com_facebook_button_like_icon_selected=0x7f02001a;
        public static final int com_facebook_button_like_pressed=0x7f02001b;
        public static final int com_facebook_button_like_selected=0x7f02001c;
        public static final int com_facebook_close=0x7f02001d;
        public static final int com_facebook_inverse_icon=0x7f02001e;
        public static final int com_facebook_list_divider=0x7f02001f;
        public static final int com_facebook_list_section_header_background=0x7f020020;
        public static final int com_facebook_loginbutton_silver=0x7f020021;
        public static final int com_facebook_logo=0x7f020022;
        public static final int com_facebook_picker_default_separator_color=0x7f020067;
        public static final int com_facebook_picker_item_background=0x7f020023;
        public static final int com_facebook_picker_list_focused=0x7f020024;
        public static final int com_facebook_picker_list_longpressed=0x7f020025;
        public static final int com_facebook_picker_list_pressed=0x7f020026;
        public static final int com_facebook_picker_list_selector=0x7f020027;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f020028;
        public static final int com_facebook_picker_list_selector_disabled=0x7f020029;
        public static final int com_facebook_picker_magnifier=0x7f02002a;
        public static final int com_facebook_picker_top_button=0x7f02002b;
        public static final int com_facebook_place_default_icon=0x7f02002c;
        public static final int com_facebook_profile_default_icon=0x7f02002d;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f02002e;
        public static final int com_facebook_profile_picture_blank_square=0x7f02002f;
        public static final int com_facebook_tooltip_black_background=0x7f020030;
        public static final int com_facebook_tooltip_black_bottomnub=0x7f020031;
        public static final int com_facebook_tooltip_black_topnub=0x7f020032;
        public static final int com_facebook_tooltip_black_xout=0x7f020033;
        public static final int com_facebook_tooltip_blue_background=0x7f020034;
        public static final int com_facebook_tooltip_blue_bottomnub=0x7f020035;
        public static final int com_facebook_tooltip_blue_topnub=0x7f020036;
        public static final int com_facebook_tooltip_blue_xout=0x7f020037;
        public static final int com_facebook_top_background=0x7f020038;
        public static final int com_facebook_top_button=0x7f020039;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f02003a;
        public static final int contacts=0x7f02003b;
        public static final int contacts_selected=0x7f02003c;
        public static final int cpwd=0x7f02003d;
        public static final int cross_black=0x7f02003e;
        public static final int cross_red=0x7f02003f;
        public static final int current_letter_bubble=0x7f020040;
        public static final int cursor_color=0x7f020041;
        public static final int delete_new=0x7f020042;
        public static final int dlet_all=0x7f020043;
        public static final int email=0x7f020044;
        public static final int enter=0x7f020045;
        public static final int facebook=0x7f020046;
        public static final int fail=0x7f020047;
        public static final int ic_action_search=0x7f020048;
        public static final int ic_launcher=0x7f020049;
        public static final int image_round=0x7f02004a;
        public static final int key=0x7f02004b;
        public static final int letterslist_bg=0x7f02004c;
        public static final int list_selector_flatcolor=0x7f02004d;
        public static final int lock_new=0x7f02004e;
        public static final int lock_new_op=0x7f02004f;
        public static final int lockscreen_button=0x7f020050;
        public static final int lockscreen_button_normal=0x7f020051;
        public static final int lockscreen_button_pressed=0x7f020052;
        public static final int open_lock=0x7f020053;
        public static final int phone=0x7f020054;
        public static final int poer_green=0x7f020055;
        public static final int pop_up_lay=0x7f020056;
        public static final int power_red=0x7f020057;
        public static final int protacted=0x7f020058;
        public static final int protected_selected=0x7f020059;
        public static final int report_g=0x7f02005a;
        public static final int round_2=0x7f02005b;
        public static final int round_btn=0x7f02005c;
        public static final int rounded_edittext=0x7f02005d;
        public static final int section_toast=0x7f02005e;
        public static final int setting=0x7f02005f;
        public static final int setting_selected=0x7f020060;
        public static final int slctr_1=0x7f020061;
        public static final int slctr_2=0x7f020062;
        public static final int slctr_3=0x7f020063;
        public static final int success=0x7f020064;
        public static final int user_delete=0x7f020065;
        public static final int view=0x7f020066;
    }
    public static final class id {
        public static final int action_searchview=0x7f0a00a3;
        public static final int action_settings=0x7f0a00a0;
        public static final int app_icon=0x7f0a006f;
        public static final int app_name=0x7f0a0070;
        public static final int b0=0x7f0a0037;
        public static final int b1=0x7f0a002e;
        public static final int b2=0x7f0a002f;
        public static final int b3=0x7f0a0030;
        public static final int b4=0x7f0a0031;
        public static final int b5=0x7f0a0032;
        public static final int b6=0x7f0a0033;
        public static final int b7=0x7f0a0034;
        public static final int b8=0x7f0a0035;
        public static final int b9=0x7f0a0036;
        public static final int bc=0x7f0a0038;
        public static final int be=0x7f0a0039;
        public static final int bottom=0x7f0a0006;
        public static final int box_count=0x7f0a0003;
        public static final int btn_usr_prfl_cont=0x7f0a006a;
        public static final int button=0x7f0a0004;
        public static final int button1_chnge_name=0x7f0a003f;
        public static final int button1_del_cont=0x7f0a0043;
        public static final int button_chng_pwd=0x7f0a0013;
        public static final int button_continue11_new_reg=0x7f0a0092;
        public static final int button_create_pwd=0x7f0a0012;
        public static final int button_login=0x7f0a009b;
        public static final int button_login_go=0x7f0a0085;
        public static final int button_mastr_key_cont=0x7f0a008b;
        public static final int caller_name=0x7f0a0071;
        public static final int center=0x7f0a0009;
        public static final int checkBox_setng=0x7f0a009f;
        public static final int clear=0x7f0a007c;
        public static final int com_facebook_body_frame=0x7f0a005c;
        public static final int com_facebook_button_xout=0x7f0a005e;
        public static final int com_facebook_login_activity_progress_bar=0x7f0a004c;
        public static final int com_facebook_picker_activity_circle=0x7f0a004b;
        public static final int com_facebook_picker_checkbox=0x7f0a004e;
        public static final int com_facebook_picker_checkbox_stub=0x7f0a0052;
        public static final int com_facebook_picker_divider=0x7f0a0056;
        public static final int com_facebook_picker_done_button=0x7f0a0055;
        public static final int com_facebook_picker_image=0x7f0a004f;
        public static final int com_facebook_picker_list_section_header=0x7f0a0053;
        public static final int com_facebook_picker_list_view=0x7f0a004a;
        public static final int com_facebook_picker_profile_pic_stub=0x7f0a0050;
        public static final int com_facebook_picker_row_activity_circle=0x7f0a004d;
        public static final int com_facebook_picker_search_text=0x7f0a005b;
        public static final int com_facebook_picker_title=0x7f0a0051;
        public static final int com_facebook_picker_title_bar=0x7f0a0058;
        public static final int com_facebook_picker_title_bar_stub=0x7f0a0057;
        public static final int com_facebook_picker_top_bar=0x7f0a0054;
        public static final int com_facebook_search_bar_view=0x7f0a005a;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0a0060;
        public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0a005f;
        public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0a005d;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f0a0063;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f0a0061;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f0a0062;
        public static final int contacts_list=0x7f0a0027;
        public static final int contct_del=0x7f0a0046;
        public static final int delt_all_2=0x7f0a000d;
        public static final int dfgf=0x7f0a0040;
        public static final int editText1_namme_new=0x7f0a0011;
        public static final int editText2_new=0x7f0a000f;
        public static final int editText3_confrm=0x7f0a000e;
        public static final int editText_detail_name=0x7f0a003d;
        public static final int editText_email_reg=0x7f0a008f;
        public static final int editText_login_email=0x7f0a0081;
        public static final int editText_login_password=0x7f0a0084;
        public static final int editText_mastr_new_confrm=0x7f0a008c;
        public static final int editText_new_pwd_reg=0x7f0a0096;
        public static final int editText_phn_reg=0x7f0a0091;
        public static final int editText_phone_detail=0x7f0a003e;
        public static final int editText_pwd_reg=0x7f0a0095;
        public static final int editText_search=0x7f0a002b;
        public static final int editText_unlock=0x7f0a002d;
        public static final int editText_user_reg=0x7f0a0090;
        public static final int edit_master_key=0x7f0a0088;
        public static final int edit_mastr_new_key=0x7f0a0089;
        public static final int edit_new_email=0x7f0a0067;
        public static final int edit_old_email=0x7f0a0068;
        public static final int edit_old_phone_usr=0x7f0a0069;
        public static final int edit_password=0x7f0a0072;
        public static final int editserch_main=0x7f0a0025;
        public static final int fgyj=0x7f0a0049;
        public static final int ghjk=0x7f0a0015;
        public static final int gift=0x7f0a007e;
        public static final int hggf=0x7f0a003c;
        public static final int hijg=0x7f0a001f;
        public static final int imageButton1_lock=0x7f0a001e;
        public static final int imageButton1_lock_contact=0x7f0a0047;
        public static final int imageButton_facebook=0x7f0a0099;
        public static final int imageButton_login_close=0x7f0a0082;
        public static final int imageButton_new_pop_prfl_clos=0x7f0a006d;
        public static final int imageButton_pop_cat2_clos=0x7f0a0042;
        public static final int imageButton_reg_clos_pop_new=0x7f0a008e;
        public static final int imageView1=0x7f0a0026;
        public static final int imageView2=0x7f0a006b;
        public static final int imageView3=0x7f0a006c;
        public static final int imageView4=0x7f0a0097;
        public static final int imageView5=0x7f0a0098;
        public static final int image_dell_all=0x7f0a0021;
        public static final int img_clos_pop_usrprf=0x7f0a0065;
        public static final int indexer_layout=0x7f0a0028;
        public static final int indexer_layout_main=0x7f0a0022;
        public static final int inline=0x7f0a0007;
        public static final int item1=0x7f0a00a1;
        public static final int item2=0x7f0a00a2;
        public static final int jklh=0x7f0a0041;
        public static final int kmnhk=0x7f0a0016;
        public static final int large=0x7f0a0000;
        public static final int left=0x7f0a000a;
        public static final int listView_setting=0x7f0a002c;
        public static final int list_All_contact=0x7f0a0020;
        public static final int login_pop_element=0x7f0a007f;
        public static final int nbf=0x7f0a0083;
        public static final int normal=0x7f0a0001;
        public static final int num0=0x7f0a007d;
        public static final int num1=0x7f0a0073;
        public static final int num2=0x7f0a0074;
        public static final int num3=0x7f0a0075;
        public static final int num4=0x7f0a0076;
        public static final int num5=0x7f0a0077;
        public static final int num6=0x7f0a0078;
        public static final int num7=0x7f0a0079;
        public static final int num8=0x7f0a007a;
        public static final int num9=0x7f0a007b;
        public static final int parent=0x7f0a006e;
        public static final int picker_subtitle=0x7f0a0059;
        public static final int pop_close_mastr_new=0x7f0a0087;
        public static final int popup_chang=0x7f0a003b;
        public static final int popup_element=0x7f0a000c;
        public static final int popup_element2=0x7f0a008d;
        public static final int popup_element22=0x7f0a0064;
        public static final int popup_element44=0x7f0a0086;
        public static final int right=0x7f0a000b;
        public static final int section_toast_layout=0x7f0a0029;
        public static final int section_toast_layout_main=0x7f0a0023;
        public static final int section_toast_text=0x7f0a002a;
        public static final int section_toast_text_main=0x7f0a0024;
        public static final int small=0x7f0a0002;
        public static final int sort_key=0x7f0a001d;
        public static final int sort_key_layout=0x7f0a001c;
        public static final int sort_key_layout_main22_new=0x7f0a0045;
        public static final int sort_key_main22=0x7f0a0048;
        public static final int standard=0x7f0a0005;
        public static final int textVie_name_cntct=0x7f0a001b;
        public static final int textView1=0x7f0a0010;
        public static final int textView4=0x7f0a0094;
        public static final int textView_Nmme=0x7f0a0017;
        public static final int textView_alreday_reg=0x7f0a0093;
        public static final int textView_change_passrd=0x7f0a0019;
        public static final int textView_create=0x7f0a001a;
        public static final int textView_forgot=0x7f0a008a;
        public static final int textView_forgot_reg_mstr=0x7f0a003a;
        public static final int textView_main=0x7f0a009c;
        public static final int textView_main_new=0x7f0a009d;
        public static final int textView_sub=0x7f0a009e;
        public static final int textView_username_1=0x7f0a0014;
        public static final int textView_phnnnn=0x7f0a0018;
        public static final int text_contact=0x7f0a0044;
        public static final int top=0x7f0a0008;
        public static final int twetr=0x7f0a0080;
        public static final int vfbg=0x7f0a009a;
        public static final int zcas=0x7f0a0066;
    }
    public static final class layout {
        public static final int activity_alert=0x7f030000;
        public static final int activity_contact_detail=0x7f030001;
        public static final int activity_details=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_main_conatct=0x7f030004;
        public static final int activity_setting=0x7f030005;
        public static final int activity_tab__class2=0x7f030006;
        public static final int activity_tab_class=0x7f030007;
        public static final int activity_user__setting=0x7f030008;
        public static final int cat2_chng=0x7f030009;
        public static final int cntct=0x7f03000a;
        public static final int com_facebook_friendpickerfragment=0x7f03000b;
        public static final int com_facebook_login_activity_layout=0x7f03000c;
        public static final int com_facebook_picker_activity_circle_row=0x7f03000d;
        public static final int com_facebook_picker_checkbox=0x7f03000e;
        public static final int com_facebook_picker_image=0x7f03000f;
        public static final int com_facebook_picker_list_row=0x7f030010;
        public static final int com_facebook_picker_list_section_header=0x7f030011;
        public static final int com_facebook_picker_search_box=0x7f030012;
        public static final int com_facebook_picker_title_bar=0x7f030013;
        public static final int com_facebook_picker_title_bar_stub=0x7f030014;
        public static final int com_facebook_placepickerfragment=0x7f030015;
        public static final int com_facebook_placepickerfragment_list_row=0x7f030016;
        public static final int com_facebook_search_bar_layout=0x7f030017;
        public static final int com_facebook_tooltip_bubble=0x7f030018;
        public static final int com_facebook_usersettingsfragment=0x7f030019;
        public static final int edit_profile_pop=0x7f03001a;
        public static final int laret_manag=0x7f03001b;
        public static final int login_pop=0x7f03001c;
        public static final int pop_mastr_key_setting=0x7f03001d;
        public static final int popup_2=0x7f03001e;
        public static final int section=0x7f03001f;
        public static final int sting_adptr=0x7f030020;
    }
    public static final class menu {
        public static final int alert=0x7f090000;
        public static final int contact_detail=0x7f090001;
        public static final int details=0x7f090002;
        public static final int main=0x7f090003;
        public static final int main_conatct=0x7f090004;
        public static final int setting=0x7f090005;
        public static final int tab__class2=0x7f090006;
        public static final int tab_class=0x7f090007;
        public static final int user__setting=0x7f090008;
    }
    public static final class string {
        public static final int action_settings=0x7f07001e;
        public static final int app_name=0x7f07001d;
        /**  Friend Picker Strings
         */
        public static final int com_facebook_choose_friends=0x7f070011;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f070000;
        public static final int com_facebook_image_download_unknown_error=0x7f07001c;
        public static final int com_facebook_internet_permission_error_message=0x7f070015;
        public static final int com_facebook_internet_permission_error_title=0x7f070014;
        public static final int com_facebook_like_button_liked=0x7f070002;
        public static final int com_facebook_like_button_not_liked=0x7f070001;
        public static final int com_facebook_loading=0x7f070013;
        public static final int com_facebook_loginview_cancel_action=0x7f070008;
        public static final int com_facebook_loginview_log_in_button=0x7f070004;
        public static final int com_facebook_loginview_log_out_action=0x7f070007;
        public static final int com_facebook_loginview_log_out_button=0x7f070003;
        public static final int com_facebook_loginview_logged_in_as=0x7f070005;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f070006;
        public static final int com_facebook_logo_content_description=0x7f070009;
        public static final int com_facebook_nearby=0x7f070012;
        public static final int com_facebook_picker_done_button_text=0x7f070010;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f07000e;
        public static final int com_facebook_placepicker_subtitle_format=0x7f07000d;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f07000f;
        /** Errors
         */
        public static final int com_facebook_requesterror_password_changed=0x7f070018;
        public static final int com_facebook_requesterror_permissions=0x7f07001a;
        public static final int com_facebook_requesterror_reconnect=0x7f070019;
        public static final int com_facebook_requesterror_relogin=0x7f070017;
        public static final int com_facebook_requesterror_web_login=0x7f070016;
        /**  Tooltip
         */
        public static final int com_facebook_tooltip_default=0x7f07001b;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f07000a;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f07000b;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f07000c;
        public static final int hello_world=0x7f07001f;
        public static final int title_activity_alert=0x7f070020;
        public static final int title_activity_contact_detail=0x7f070024;
        public static final int title_activity_details=0x7f070023;
        public static final int title_activity_main_conatct=0x7f070022;
        public static final int title_activity_setting=0x7f070027;
        public static final int title_activity_tab__class2=0x7f070025;
        public static final int title_activity_tab_class=0x7f070021;
        public static final int title_activity_user__setting=0x7f070026;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080003;
        /**  Application theme.
         */
        public static final int AppTheme=0x7f080004;
        public static final int com_facebook_loginview_default_style=0x7f080000;
        public static final int com_facebook_loginview_silver_style=0x7f080001;
        public static final int tooltip_bubble_text=0x7f080002;
    }
    public static final class styleable {
        /**  Attributes that can be used with a FriendPickerFragment.
         */
        public static final int[] com_facebook_friend_picker_fragment={
            0x7f010007
        };
        public static final int com_facebook_friend_picker_fragment_multi_select=0;
        /**  Attributes that can be used with a LikeView.
         */
        public static final int[] com_facebook_like_view={
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 
            0x7f010016
        };
        public static final int com_facebook_like_view_auxiliary_view_position=3;
        public static final int com_facebook_like_view_foreground_color=0;
        public static final int com_facebook_like_view_horizontal_alignment=4;
        public static final int com_facebook_like_view_object_id=1;
        public static final int com_facebook_like_view_style=2;
        /**  Attributes that can be used with a LoginView.
         */
        public static final int[] com_facebook_login_view={
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        public static final int com_facebook_login_view_confirm_logout=0;
        public static final int com_facebook_login_view_fetch_user_info=1;
        public static final int com_facebook_login_view_login_text=2;
        public static final int com_facebook_login_view_logout_text=3;
        /**  Attributes that can be used with a PickerFragment.
         */
        public static final int[] com_facebook_picker_fragment={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 
            0x7f010004, 0x7f010005, 0x7f010006
        };
        public static final int com_facebook_picker_fragment_done_button_background=6;
        public static final int com_facebook_picker_fragment_done_button_text=4;
        public static final int com_facebook_picker_fragment_extra_fields=1;
        public static final int com_facebook_picker_fragment_show_pictures=0;
        public static final int com_facebook_picker_fragment_show_title_bar=2;
        public static final int com_facebook_picker_fragment_title_bar_background=5;
        public static final int com_facebook_picker_fragment_title_text=3;
        /**  Attributes that can be used with a PlacePickerFragment.
         */
        public static final int[] com_facebook_place_picker_fragment={
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        public static final int com_facebook_place_picker_fragment_radius_in_meters=0;
        public static final int com_facebook_place_picker_fragment_results_limit=1;
        public static final int com_facebook_place_picker_fragment_search_text=2;
        public static final int com_facebook_place_picker_fragment_show_search_box=3;
        /**  Attributes that can be used with a ProfilePictureView.
         */
        public static final int[] com_facebook_profile_picture_view={
            0x7f010010, 0x7f010011
        };
        public static final int com_facebook_profile_picture_view_is_cropped=1;
        public static final int com_facebook_profile_picture_view_preset_size=0;
    }
}
