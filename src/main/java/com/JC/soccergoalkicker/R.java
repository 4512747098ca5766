package com.JC.soccergoalkicker;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int bg=0x7f050000;
        public static final int text=0x7f050001;
        public static final int textwhite=0x7f050002;
        public static final int textred=0x7f050003;
        public static final int textBg=0x7f050004;
        public static final int btnBg=0x7f050005;
        public static final int clearscreen=0x7f050006;
        public static final int darktrans=0x7f050007;
        public static final int textblue=0x7f050008;
    }
    public static final class dimen {
        public static final int text=0x7f060000;
        public static final int button=0x7f060001;
    }
    public static final class drawable {
        public static final int ball=0x7f020000;
        public static final int btnbg=0x7f020001;
        public static final int buttons=0x7f020002;
        public static final int field1=0x7f020003;
        public static final int field2=0x7f020004;
        public static final int field3=0x7f020005;
        public static final int field4=0x7f020006;
        public static final int field5=0x7f020007;
        public static final int field6=0x7f020008;
        public static final int goal=0x7f020009;
        public static final int goalieinstruction=0x7f02000a;
        public static final int ic_action_search=0x7f02000b;
        public static final int ic_launcher=0x7f02000c;
        public static final int ico128128=0x7f02000d;
        public static final int ico3232=0x7f02000e;
        public static final int ico512512=0x7f02000f;
        public static final int ico6464=0x7f020010;
        public static final int ju_logo=0x7f020011;
        public static final int portero_jump=0x7f020012;
        public static final int portero_left=0x7f020013;
        public static final int portero_left_bottom=0x7f020014;
        public static final int portero_left_top=0x7f020015;
        public static final int portero_right=0x7f020016;
        public static final int portero_right_bottom=0x7f020017;
        public static final int portero_right_top=0x7f020018;
        public static final int portero_standing1=0x7f020019;
        public static final int portero_standing2=0x7f02001a;
        public static final int power_kick_icon=0x7f02001b;
        public static final int powerkick=0x7f02001c;
        public static final int screenbg1=0x7f02001d;
        public static final int screenbg2=0x7f02001e;
        public static final int titlebg=0x7f02001f;
    }
    public static final class layout {
        public static final int gameview=0x7f030005;
        public static final int goalieview=0x7f030006;
        public static final int menu=0x7f03000a;
        public static final int onlineview=0x7f03000c;
        public static final int datasend=0x7f030003;
        public static final int startup=0x7f03000d;
        public static final int instructions=0x7f030008;
        public static final int challengeview=0x7f030001;
        public static final int addrankings=0x7f030000;
        public static final int datareceive=0x7f030002;
        public static final int endlevel=0x7f030004;
        public static final int viewrankings=0x7f03000e;
        public static final int joingame=0x7f030009;
        public static final int hostgame=0x7f030007;
        public static final int onlineend=0x7f03000b;
    }
    public static final class id {
        public static final int mainLayout=0x7f090011;
        public static final int gameView=0x7f09000a;
        public static final int nextLvlBtn=0x7f090009;
        public static final int goalieView=0x7f09000b;
        public static final int challengeView=0x7f090004;
        public static final int endLevelTable=0x7f090006;
        public static final int endlevel_title=0x7f090007;
        public static final int endlevel_body=0x7f090008;
        public static final int onlineView=0x7f090023;
        public static final int endOnlineTable=0x7f09001f;
        public static final int endonline_title=0x7f090020;
        public static final int endonline_body=0x7f090021;
        public static final int endonlineBtn=0x7f090022;
        public static final int menuTable=0x7f090012;
        public static final int startBtn=0x7f09001a;
        public static final int viewrankingsBtn=0x7f090018;
        public static final int instructionsBtn=0x7f090017;
        public static final int webscreen=0x7f090003;
        public static final int ScrollView=0x7f090005;
        public static final int TableLayout1=0x7f090000;
        public static final int addrankings_title=0x7f090001;
        public static final int backBtn=0x7f090002;
        public static final int hostgame_title=0x7f09000c;
        public static final int instructions_title=0x7f09000d;
        public static final int instructions_body=0x7f09000e;
        public static final int instructionPic=0x7f09000f;
        public static final int joingame_title=0x7f090010;
        public static final int table1=0x7f090013;
        public static final int onlineMenu=0x7f090014;
        public static final int hostonline=0x7f090015;
        public static final int joinonline=0x7f090016;
        public static final int table2=0x7f090019;
        public static final int viewrankings_title=0x7f090027;
        public static final int kicker=0x7f09001c;
        public static final int goalie=0x7f09001d;
        public static final int gametype=0x7f09001b;
        public static final int rankings=0x7f09001e;
        public static final int textView1=0x7f090024;
        public static final int imageView1=0x7f090025;
        public static final int TextView02=0x7f090026;
    }
    public static final class raw {
        public static final int block=0x7f040000;
        public static final int cheer_goal_block=0x7f040001;
        public static final int hit_net=0x7f040002;
        public static final int kick=0x7f040003;
        public static final int pito=0x7f040004;
        public static final int random_cheer=0x7f040005;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int appsBy=0x7f070001;
        public static final int programmer=0x7f070002;
        public static final int splashlogo=0x7f070003;
        public static final int img=0x7f070004;
        public static final int titleimg=0x7f070005;
        public static final int startBtn=0x7f070006;
        public static final int instructionsBtn=0x7f070007;
        public static final int resetBtn=0x7f070008;
        public static final int nextLvl=0x7f070009;
        public static final int instructions_title=0x7f07000a;
        public static final int instructions_body=0x7f07000b;
        public static final int p1=0x7f07000c;
        public static final int p2=0x7f07000d;
        public static final int challenge=0x7f07000e;
        public static final int goalie=0x7f07000f;
        public static final int kicker=0x7f070010;
        public static final int menu_main=0x7f070011;
        public static final int menu_exit=0x7f070012;
        public static final int OKbtn=0x7f070013;
        public static final int level_end=0x7f070014;
        public static final int lose=0x7f070015;
        public static final int game_no=0x7f070016;
        public static final int goalsP1=0x7f070017;
        public static final int goalsP2=0x7f070018;
        public static final int tries_left=0x7f070019;
        public static final int player=0x7f07001a;
        public static final int goals_blockedP1=0x7f07001b;
        public static final int goals_blockedP2=0x7f07001c;
        public static final int player_wins_round=0x7f07001d;
        public static final int palyer_wins_game=0x7f07001e;
        public static final int end_levelbody=0x7f07001f;
        public static final int end_Challengebody=0x7f070020;
        public static final int viewrankings_title=0x7f070021;
        public static final int back=0x7f070022;
        public static final int viewrankingsBtn=0x7f070023;
        public static final int addrankings_title=0x7f070024;
        public static final int goalieunlock=0x7f070025;
        public static final int hostonline=0x7f070027;
        public static final int joinonline=0x7f070028;
        public static final int hostgame_title=0x7f07002a;
        public static final int joingame_title=0x7f070029;
        public static final int data=0x7f07002b;
        public static final int disc=0x7f07002c;
        public static final int Win=0x7f07002e;
        public static final int Lost=0x7f07002d;
        public static final int Ppoints=0x7f07002f;
        public static final int gametypemenu=0x7f070031;
        public static final int onlinemenu=0x7f070030;
        public static final int positionmenu=0x7f070032;
        public static final int powerkickunlock=0x7f070026;
    }
    public static final class style {
        public static final int gameBtns=0x7f080000;
    }
}
