/*
 * Wraps RDataMatrix as a property bean. The constructor sets barType to 17 and turns reBuild on,
 * and the accessors expose the inherited fields directly. Two settings, the encoding and the
 * preferred symbol size, are held as ints and exchanged as upper-case names, with "NONE" reported
 * when no name matches. reBuild is itself exposed as the rebuild property.
 */
package MelriTor;

import java.awt.Color;

public class RDataMatrixBean extends RDataMatrix {

public RDataMatrixBean(){
super();
// Both values are assigned after super(), so they replace whatever the superclass constructor
// left.
barType=17;
reBuild=true;
}

public int getdotPixels(){
  return super.dotPixels;
}
public void setdotPixels(int i){
  super.dotPixels=i;
}

public int getmargin(){
  return super.margin;
}
public void setmargin(int i){
  super.margin=i;
}

public boolean getprocessTilde(){
  return super.processTilde;
}
public void setprocessTilde(boolean p){
  super.processTilde=p;
}

public boolean getrebuild(){
  return super.reBuild;
}

/**
 * Only assigns the flag; this call rebuilds nothing.
 */
public void setrebuild(boolean p){
  super.reBuild=p;
}

/**
 * Compares the value against the RDataMatrix constants in turn. A value matching none of ASCII,
 * C40, TEXT, BASE256 or AUTO is reported as "NONE", whatever that value is.
 */
public String getencoding(){
    if(encoding==RDataMatrix.E_ASCII) return "ASCII";
    if(encoding==RDataMatrix.E_C40) return "C40";
    if(encoding==RDataMatrix.E_TEXT) return "TEXT";
    if(encoding==RDataMatrix.E_BASE256) return "BASE256";
    if(encoding==RDataMatrix.E_AUTO) return "AUTO";
    return "NONE";
}

/**
 * The match is case-insensitive. Unlike setpreferredFormat, an unknown name is ignored and the
 * current encoding stays; only the exact name "NONE" sets E_NONE.
 */
public void setencoding(String e){
   e=e.toUpperCase();
   if(e.compareTo("ASCII")==0) encoding=RDataMatrix.E_ASCII;
   if(e.compareTo("C40")==0) encoding=RDataMatrix.E_C40;
   if(e.compareTo("TEXT")==0) encoding=RDataMatrix.E_TEXT;
   if(e.compareTo("BASE256")==0) encoding=RDataMatrix.E_BASE256;
   if(e.compareTo("AUTO")==0) encoding=RDataMatrix.E_AUTO;
   if(e.compareTo("NONE")==0) encoding=RDataMatrix.E_NONE;
}

/**
 * Going by the names returned, codes 0 to 23 are square sizes and 24 to 29 rectangular ones. -1,
 * or any value outside 0 to 29, gives "NONE". Each test is independent, so their order does not
 * matter: 18 is checked after 19 and 20 yet still yields "C88X88".
 */
public String getpreferredFormat(){
      if(preferredFormat==-1) return "NONE";
      if(preferredFormat==0) return "C10X10";
      if(preferredFormat==1) return "C12X12";
      if(preferredFormat==2) return "C14X14";
      if(preferredFormat==3) return "C16X16";
      if(preferredFormat==4) return "C18X18";
      if(preferredFormat==5) return "C20X20";
      if(preferredFormat==6) return "C22X22";
      if(preferredFormat==7) return "C24X24";
      if(preferredFormat==8) return "C26X26";
      if(preferredFormat==9) return "C32X32";
      if(preferredFormat==10) return "C36X36";
      if(preferredFormat==11) return "C40X40";
      if(preferredFormat==12) return "C44X44";
      if(preferredFormat==13) return "C48X48";
      if(preferredFormat==14) return "C52X52";
      if(preferredFormat==15) return "C64X64";
      if(preferredFormat==16) return "C72X72";
      if(preferredFormat==17) return "C80X80";
      if(preferredFormat==19) return "C96X96";
      if(preferredFormat==20) return "C104X104";
      if(preferredFormat==18) return "C88X88";
      if(preferredFormat==21) return "C120X120";
      if(preferredFormat==22) return "C132X132";
      if(preferredFormat==23) return "C144X144";
      if(preferredFormat==24) return "C8X18";
      if(preferredFormat==25) return "C8X32";
      if(preferredFormat==26) return "C12X26";
      if(preferredFormat==27) return "C12X36";
      if(preferredFormat==28) return "C16X36";
      if(preferredFormat==29) return "C16X48";

      return "NONE";
}

public void setpreferredFormat(String e){
    e=e.toUpperCase();
    // Resetting to -1 first means any name outside the list, such as "C10X12", leaves
    // preferredFormat at -1, and getpreferredFormat then returns "NONE". The name "NONE" has the
    // same effect, since no test matches it.
    preferredFormat=-1;
    if(e.compareTo("C10X10")==0) preferredFormat=0;
    if(e.compareTo("C12X12")==0) preferredFormat=1;
    if(e.compareTo("C14X14")==0) preferredFormat=2;
    if(e.compareTo("C16X16")==0) preferredFormat=3;
    if(e.compareTo("C18X18")==0) preferredFormat=4;
    if(e.compareTo("C20X20")==0) preferredFormat=5;
    if(e.compareTo("C22X22")==0) preferredFormat=6;
    if(e.compareTo("C24X24")==0) preferredFormat=7;
    if(e.compareTo("C26X26")==0) preferredFormat=8;
    if(e.compareTo("C32X32")==0) preferredFormat=9;
    if(e.compareTo("C36X36")==0) preferredFormat=10;
    if(e.compareTo("C40X40")==0) preferredFormat=11;
    if(e.compareTo("C44X44")==0) preferredFormat=12;
    if(e.compareTo("C48X48")==0) preferredFormat=13;
    if(e.compareTo("C52X52")==0) preferredFormat=14;
    if(e.compareTo("C64X64")==0) preferredFormat=15;
    if(e.compareTo("C72X72")==0) preferredFormat=16;
    if(e.compareTo("C80X80")==0) preferredFormat=17;
    if(e.compareTo("C96X96")==0) preferredFormat=19;
    if(e.compareTo("C104X104")==0) preferredFormat=20;
    if(e.compareTo("C88X88")==0) preferredFormat=18;
    if(e.compareTo("C120X120")==0) preferredFormat=21;
    if(e.compareTo("C132X132")==0) preferredFormat=22;
    if(e.compareTo("C144X144")==0) preferredFormat=23;
    if(e.compareTo("C8X18")==0) preferredFormat=24;
    if(e.compareTo("C8X32")==0) preferredFormat=25;
    if(e.compareTo("C12X26")==0) preferredFormat=26;
    if(e.compareTo("C12X36")==0) preferredFormat=27;
    if(e.compareTo("C16X36")==0) preferredFormat=28;
    if(e.compareTo("C16X48")==0) preferredFormat=29;

}

public String getCode(){
  return code;
}
public void setCode(String c){
  code=c;
}

public double getleftMarginCM(){
	  return leftMarginCM;
}
public void setleftMarginCM(double d){
	  leftMarginCM=d;
}

public double gettopMarginCM(){
	  return topMarginCM;
}
public void settopMarginCM(double d){
	  topMarginCM=d;
}

public Color getbackColor(){
  return backColor;
}
public void setbackColor(Color c){
  backColor=c;
}

public int getresolution(){
  return resolution;
}
public void setresolution(int i){
  resolution=i;
}

public Color getbarColor(){
  return barColor;
}
public void setbarColor(Color c){
  barColor=c;
}

public int getrotate(){
  return rotate;
}
public void setrotate(int i){
  rotate=i;
}


/**
 * Returns a fixed identifier, the same for every instance.
 */
public String getName() {
    return "RDataMatrix";
}


}
