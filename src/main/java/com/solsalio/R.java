package com.solsalio;

public final class R {
    public static final class anim {
        public static final int appear_from_left=0x7f040000;
        public static final int appear_from_right=0x7f040001;
        public static final int disappear_to_left=0x7f040002;
        public static final int disappear_to_right=0x7f040003;
    }
    public static final class attr {
        public static final int strokeColor=0x7f010000;
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int bank_background=0x7f020001;
        public static final int bank_icon=0x7f020002;
        public static final int bank_item_background=0x7f020003;
        public static final int bank_panel=0x7f020004;
        public static final int coins_10000=0x7f020005;
        public static final int coins_1500=0x7f020006;
        public static final int coins_200=0x7f020007;
        public static final int coins_3400=0x7f020008;
        public static final int coins_600=0x7f020009;
        public static final int continue_button_background=0x7f02000a;
        public static final int episode_panel=0x7f02000b;
        public static final int finish_level=0x7f02000c;
        public static final int focus_icon=0x7f02000d;
        public static final int home_button=0x7f02000e;
        public static final int home_icon=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int level1=0x7f020011;
        public static final int level10=0x7f020012;
        public static final int level100=0x7f020013;
        public static final int level101=0x7f020014;
        public static final int level102=0x7f020015;
        public static final int level103=0x7f020016;
        public static final int level104=0x7f020017;
        public static final int level105=0x7f020018;
        public static final int level106=0x7f020019;
        public static final int level107=0x7f02001a;
        public static final int level108=0x7f02001b;
        public static final int level109=0x7f02001c;
        public static final int level11=0x7f02001d;
        public static final int level110=0x7f02001e;
        public static final int level111=0x7f02001f;
        public static final int level112=0x7f020020;
        public static final int level113=0x7f020021;
        public static final int level114=0x7f020022;
        public static final int level115=0x7f020023;
        public static final int level116=0x7f020024;
        public static final int level117=0x7f020025;
        public static final int level118=0x7f020026;
        public static final int level119=0x7f020027;
        public static final int level12=0x7f020028;
        public static final int level120=0x7f020029;
        public static final int level121=0x7f02002a;
        public static final int level122=0x7f02002b;
        public static final int level123=0x7f02002c;
        public static final int level124=0x7f02002d;
        public static final int level125=0x7f02002e;
        public static final int level126=0x7f02002f;
        public static final int level127=0x7f020030;
        public static final int level128=0x7f020031;
        public static final int level129=0x7f020032;
        public static final int level13=0x7f020033;
        public static final int level130=0x7f020034;
        public static final int level131=0x7f020035;
        public static final int level132=0x7f020036;
        public static final int level133=0x7f020037;
        public static final int level134=0x7f020038;
        public static final int level135=0x7f020039;
        public static final int level136=0x7f02003a;
        public static final int level137=0x7f02003b;
        public static final int level138=0x7f02003c;
        public static final int level139=0x7f02003d;
        public static final int level14=0x7f02003e;
        public static final int level140=0x7f02003f;
        public static final int level141=0x7f020040;
        public static final int level142=0x7f020041;
        public static final int level143=0x7f020042;
        public static final int level144=0x7f020043;
        public static final int level145=0x7f020044;
        public static final int level146=0x7f020045;
        public static final int level147=0x7f020046;
        public static final int level148=0x7f020047;
        public static final int level149=0x7f020048;
        public static final int level15=0x7f020049;
        public static final int level150=0x7f02004a;
        public static final int level151=0x7f02004b;
        public static final int level152=0x7f02004c;
        public static final int level153=0x7f02004d;
        public static final int level154=0x7f02004e;
        public static final int level155=0x7f02004f;
        public static final int level156=0x7f020050;
        public static final int level157=0x7f020051;
        public static final int level158=0x7f020052;
        public static final int level159=0x7f020053;
        public static final int level16=0x7f020054;
        public static final int level160=0x7f020055;
        public static final int level17=0x7f020056;
        public static final int level18=0x7f020057;
        public static final int level19=0x7f020058;
        public static final int level2=0x7f020059;
        public static final int level20=0x7f02005a;
        public static final int level21=0x7f02005b;
        public static final int level22=0x7f02005c;
        public static final int level23=0x7f02005d;
        public static final int level24=0x7f02005e;
        public static final int level25=0x7f02005f;
        public static final int level26=0x7f020060;
        public static final int level27=0x7f020061;
        public static final int level28=0x7f020062;
        public static final int level29=0x7f020063;
        public static final int level3=0x7f020064;
        public static final int level30=0x7f020065;
        public static final int level31=0x7f020066;
        public static final int level32=0x7f020067;
        public static final int level33=0x7f020068;
        public static final int level34=0x7f020069;
        public static final int level35=0x7f02006a;
        public static final int level36=0x7f02006b;
        public static final int level37=0x7f02006c;
        public static final int level38=0x7f02006d;
        public static final int level39=0x7f02006e;
        public static final int level4=0x7f02006f;
        public static final int level40=0x7f020070;
        public static final int level41=0x7f020071;
        public static final int level42=0x7f020072;
        public static final int level43=0x7f020073;
        public static final int level44=0x7f020074;
        public static final int level45=0x7f020075;
        public static final int level46=0x7f020076;
        public static final int level47=0x7f020077;
        public static final int level48=0x7f020078;
        public static final int level49=0x7f020079;
        public static final int level5=0x7f02007a;
        public static final int level50=0x7f02007b;
        public static final int level51=0x7f02007c;
        public static final int level52=0x7f02007d;
        public static final int level53=0x7f02007e;
        public static final int level54=0x7f02007f;
        public static final int level55=0x7f020080;
        public static final int level56=0x7f020081;
        public static final int level57=0x7f020082;
        public static final int level58=0x7f020083;
        public static final int level59=0x7f020084;
        public static final int level6=0x7f020085;
        public static final int level60=0x7f020086;
        public static final int level61=0x7f020087;
        public static final int level62=0x7f020088;
        public static final int level63=0x7f020089;
        public static final int level64=0x7f02008a;
        public static final int level65=0x7f02008b;
        public static final int level66=0x7f02008c;
        public static final int level67=0x7f02008d;
        public static final int level68=0x7f02008e;
        public static final int level69=0x7f02008f;
        public static final int level7=0x7f020090;
        public static final int level70=0x7f020091;
        public static final int level71=0x7f020092;
        public static final int level72=0x7f020093;
        public static final int level73=0x7f020094;
        public static final int level74=0x7f020095;
        public static final int level75=0x7f020096;
        public static final int level76=0x7f020097;
        public static final int level77=0x7f020098;
        public static final int level78=0x7f020099;
        public static final int level79=0x7f02009a;
        public static final int level8=0x7f02009b;
        public static final int level80=0x7f02009c;
        public static final int level81=0x7f02009d;
        public static final int level82=0x7f02009e;
        public static final int level83=0x7f02009f;
        public static final int level84=0x7f0200a0;
        public static final int level85=0x7f0200a1;
        public static final int level86=0x7f0200a2;
        public static final int level87=0x7f0200a3;
        public static final int level88=0x7f0200a4;
        public static final int level89=0x7f0200a5;
        public static final int level9=0x7f0200a6;
        public static final int level90=0x7f0200a7;
        public static final int level91=0x7f0200a8;
        public static final int level92=0x7f0200a9;
        public static final int level93=0x7f0200aa;
        public static final int level94=0x7f0200ab;
        public static final int level95=0x7f0200ac;
        public static final int level96=0x7f0200ad;
        public static final int level97=0x7f0200ae;
        public static final int level98=0x7f0200af;
        public static final int level99=0x7f0200b0;
        public static final int level_icon=0x7f0200b1;
        public static final int main_background=0x7f0200b2;
        public static final int main_background_tile=0x7f0200b3;
        public static final int main_menu_table=0x7f0200b4;
        public static final int missed_dialog_background=0x7f0200b5;
        public static final int play_button=0x7f0200b6;
        public static final int pressed_state=0x7f0200b7;
        public static final int skip_icon=0x7f0200b8;
        public static final int sound_button_state=0x7f0200b9;
        public static final int sound_off=0x7f0200ba;
        public static final int sound_on=0x7f0200bb;
    }
    public static final class dimen {
        public static final int bank_icon_height=0x7f060003;
        public static final int finish_dialog_award_text_marginbottom=0x7f060017;
        public static final int finish_dialog_awesome_text_margintop=0x7f060016;
        public static final int finish_dialog_awesome_text_size=0x7f060015;
        public static final int finish_dialog_continue_button_height=0x7f060014;
        public static final int finish_dialog_continue_button_margin_bottom=0x7f060011;
        public static final int finish_dialog_continue_button_padding_bottom=0x7f060012;
        public static final int finish_dialog_continue_button_width=0x7f060013;
        public static final int finish_dialog_size=0x7f060000;
        public static final int game_fragment_bank_icon_width=0x7f060002;
        public static final int game_fragment_bank_text_margin_top=0x7f060006;
        public static final int game_fragment_bank_text_size=0x7f060007;
        public static final int game_fragment_button_margins_from_screen_edge=0x7f060008;
        public static final int game_fragment_icon_size=0x7f060004;
        public static final int game_fragment_margin_between_focus_and_skip=0x7f060005;
        public static final int menu_sound_button_height=0x7f06000a;
        public static final int menu_sound_button_width=0x7f060009;
        public static final int menu_sound_margin_bottom=0x7f06000b;
        public static final int menu_sound_margin_left=0x7f06000c;
        public static final int menu_start_game_button_height=0x7f06000e;
        public static final int menu_start_game_button_width=0x7f06000d;
        public static final int menu_start_game_text_padding_bottom=0x7f060010;
        public static final int menu_start_game_text_size=0x7f06000f;
        public static final int miss_dialog_5_margin_bottom=0x7f06001c;
        public static final int miss_dialog_5_test_size=0x7f06001b;
        public static final int miss_dialog_height=0x7f060001;
        public static final int miss_dialog_no_cat_here_text_size=0x7f06001a;
        public static final int miss_dialog_oops_margin_top=0x7f060018;
        public static final int miss_dialog_oops_text_size=0x7f060019;
    }
    public static final class id {
        public static final int backText=0x7f090009;
        public static final int bankBackground=0x7f090000;
        public static final int bankButton=0x7f090010;
        public static final int bankDialog=0x7f090018;
        public static final int bankIcon=0x7f090011;
        public static final int bankText=0x7f090012;
        public static final int coinsButton10000=0x7f090005;
        public static final int coinsButton1500=0x7f090003;
        public static final int coinsButton200=0x7f090001;
        public static final int coinsButton3400=0x7f090004;
        public static final int coinsButton600=0x7f090002;
        public static final int continueButton=0x7f09000e;
        public static final int episodePanel=0x7f090006;
        public static final int finishDialogX=0x7f09000d;
        public static final int focusIcon=0x7f090015;
        public static final int fragment=0x7f090019;
        public static final int holeView=0x7f090017;
        public static final int homeButton=0x7f090007;
        public static final int homeButtonIcon=0x7f090008;
        public static final int homeIcon=0x7f090013;
        public static final int image=0x7f09000f;
        public static final int levelTextView=0x7f090014;
        public static final int missDialog=0x7f09001c;
        public static final int skipIcon=0x7f090016;
        public static final int soundButton=0x7f09001a;
        public static final int startButton=0x7f09000a;
        public static final int startButtonIcon=0x7f09000b;
        public static final int startGame=0x7f09001b;
        public static final int startText=0x7f09000c;
    }
    public static final class layout {
        public static final int bank_dialog=0x7f030000;
        public static final int bank_item=0x7f030001;
        public static final int choose_level_fragment=0x7f030002;
        public static final int finish_dialog=0x7f030003;
        public static final int game_fragment=0x7f030004;
        public static final int main=0x7f030005;
        public static final int menu_fragment=0x7f030006;
        public static final int miss_dialog=0x7f030007;
    }
    public static final class raw {
        public static final int bank=0x7f050000;
        public static final int buy=0x7f050001;
        public static final int foundcat=0x7f050002;
        public static final int home=0x7f050003;
        public static final int miss=0x7f050004;
        public static final int new_level=0x7f050005;
        public static final int no_money=0x7f050006;
    }
    public static final class string {
        public static final int app_name=0x7f070001;
        public static final int award_coins=0x7f07000f;
        public static final int back=0x7f070003;
        public static final int continue_text=0x7f070006;
        public static final int focus_cat=0x7f07000a;
        public static final int game_finished_text=0x7f070010;
        public static final int game_finished_title=0x7f070011;
        public static final int hooray=0x7f070013;
        public static final int market_url=0x7f070000;
        public static final int need_more_money=0x7f07000d;
        public static final int no=0x7f07000c;
        public static final int no_cat_here=0x7f070008;
        public static final int not_enough_coins=0x7f07000e;
        public static final int oops=0x7f070007;
        public static final int play=0x7f070002;
        public static final int rate_game=0x7f070012;
        public static final int skip_the_level=0x7f070009;
        public static final int start=0x7f070004;
        public static final int well_done=0x7f070005;
        public static final int yes=0x7f07000b;
    }
    public static final class style {
        public static final int AppTheme=0x7f080000;
    }
    public static final class styleable {
        /** Attributes that can be used with a ShadowTextView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ShadowTextView_strokeColor com.solsalio:strokeColor}</code></td><td></td></tr>
           </table>
           @see #ShadowTextView_strokeColor
         */
        public static final int[] ShadowTextView = {
            0x7f010000
        };
        /**
          <p>This symbol is the offset where the {@link com.solsalio.R.attr#strokeColor}
          attribute's value can be found in the {@link #ShadowTextView} array.


          @attr name com.solsalio:strokeColor
        */
        public static final int ShadowTextView_strokeColor = 0;
    };
}
