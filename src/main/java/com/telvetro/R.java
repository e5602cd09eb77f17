package com.telvetro;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int a7=0x7f020001;
        public static final int am=0x7f020002;
        public static final int b=0x7f020003;
        public static final int b7=0x7f020004;
        public static final int bm=0x7f020005;
        public static final int c=0x7f020006;
        public static final int c7=0x7f020007;
        public static final int cm=0x7f020008;
        public static final int d=0x7f020009;
        public static final int d7=0x7f02000a;
        public static final int dm=0x7f02000b;
        public static final int e=0x7f02000c;
        public static final int e7=0x7f02000d;
        public static final int em=0x7f02000e;
        public static final int f=0x7f02000f;
        public static final int f7=0x7f020010;
        public static final int fm=0x7f020011;
        public static final int fretboard=0x7f020012;
        public static final int g=0x7f020013;
        public static final int g7=0x7f020014;
        public static final int gm=0x7f020015;
        public static final int guitaricons=0x7f020016;
        public static final int icon=0x7f020017;
        public static final int iconinfo=0x7f020018;
        public static final int noteicons=0x7f020019;
        public static final int playicon=0x7f02001a;
        public static final int plectrums=0x7f02001b;
        public static final int plectrumvs=0x7f02001c;
    }
    public static final class id {
        public static final int about1=0x7f060002;
        public static final int about2=0x7f060004;
        public static final int about3=0x7f060005;
        public static final int about4=0x7f060006;
        public static final int about5=0x7f060007;
        public static final int about6=0x7f060008;
        public static final int about7=0x7f060009;
        public static final int about8=0x7f06000a;
        public static final int about9=0x7f06000b;
        public static final int adView=0x7f06000f;
        public static final int blanktext=0x7f060003;
        public static final int chordbutton=0x7f060012;
        public static final int frameLayout1=0x7f060001;
        public static final int grid=0x7f060011;
        public static final int highbutton=0x7f060013;
        public static final int image=0x7f060016;
        public static final int layout_root=0x7f060015;
        public static final int linlay=0x7f060010;
        public static final int playagain=0x7f060017;
        public static final int playnext=0x7f060018;
        public static final int scroller=0x7f060000;
        public static final int skipbutton=0x7f060014;
        public static final int tutbutton=0x7f06000e;
        public static final int version=0x7f06000d;
        public static final int versionblank=0x7f06000c;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int chords=0x7f030001;
        public static final int learnchords=0x7f030002;
        public static final int list_item=0x7f030003;
        public static final int main=0x7f030004;
        public static final int showchord=0x7f030005;
    }
    public static final class raw {
        public static final int a=0x7f040000;
        public static final int a7=0x7f040001;
        public static final int am=0x7f040002;
        public static final int b=0x7f040003;
        public static final int b7=0x7f040004;
        public static final int bm=0x7f040005;
        public static final int c=0x7f040006;
        public static final int c7=0x7f040007;
        public static final int cm=0x7f040008;
        public static final int d=0x7f040009;
        public static final int d7=0x7f04000a;
        public static final int dm=0x7f04000b;
        public static final int e=0x7f04000c;
        public static final int e7=0x7f04000d;
        public static final int em=0x7f04000e;
        public static final int f=0x7f04000f;
        public static final int f7=0x7f040010;
        public static final int fm=0x7f040011;
        public static final int g=0x7f040012;
        public static final int g7=0x7f040013;
        public static final int gm=0x7f040014;
    }
    public static final class string {
        public static final int about=0x7f050010;
        public static final int app_name=0x7f050000;
        public static final int cancel=0x7f05000b;
        public static final int chord=0x7f050001;
        public static final int chordwas=0x7f050011;
        public static final int credit=0x7f050017;
        public static final int credittext1=0x7f050018;
        public static final int credittext2=0x7f050019;
        public static final int credittext3=0x7f05001a;
        public static final int defaultversion=0x7f050005;
        public static final int disclaimer=0x7f050015;
        public static final int disclaimertext=0x7f050016;
        public static final int freeplay=0x7f05000f;
        public static final int highscore=0x7f05001c;
        public static final int highscoretext=0x7f050008;
        public static final int info=0x7f050013;
        public static final int infotext=0x7f050014;
        public static final int learn=0x7f05000e;
        public static final int name=0x7f050012;
        public static final int ok=0x7f05000c;
        public static final int play=0x7f05000d;
        public static final int playagain=0x7f050009;
        public static final int playnext=0x7f05000a;
        public static final int scorereset=0x7f050007;
        public static final int scoretext=0x7f050006;
        public static final int showtutorial=0x7f050002;
        public static final int skip=0x7f05001d;
        public static final int startgame=0x7f05001b;
        public static final int tutorial=0x7f050003;
        public static final int version=0x7f050004;
    }
}
