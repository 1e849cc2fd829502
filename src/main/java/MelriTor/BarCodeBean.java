/*
 * Exposes the fields inherited from BarCode as get/set property pairs, so a caller can configure a
 * one-dimensional barcode by property name instead of by touching fields. Most accessors read or
 * write a field directly with no checks, so the allowed ranges are whatever the superclass
 * accepts. The symbology is stored as an int code and is translated here to and from an upper-case
 * name. Several single-character settings are exposed as one-character strings. These setters only
 * assign fields and call no other method.
 */
package MelriTor;

import java.awt.Color;
import java.awt.Font;

public class BarCodeBean extends BarCode{

public boolean getTextOnTop(){
	  return textOnTop;
}
public void setTextOnTop(boolean b){
	  textOnTop=b;
}

/**
 * Maps the integer barType codes 0 to 15 to their names. Any other value falls out of the switch
 * and yields the empty string, which setBarType does not recognise.
 */
public String getBarType(){

	  switch(barType){
	    case 0: return "BAR39";
		    case 1: return "BAR39EXT";
		    case 2: return "INTERLEAVED25";
		    case 3: return "CODE11";
		    case 4: return "CODABAR";
		    case 5: return "MSI";
		    case 6: return "UPCA";
		    case 7: return "IND25";
		    case 8: return "MAT25";
		    case 9: return "CODE93";
		    case 10: return "EAN13";
		    case 11: return "EAN8";
		    case 12: return "UPCE";
		    case 13: return "CODE128";
		    case 14: return "CODE93EXT";
		    case 15: return "POSTNET";
	  }
	  return "";
}

/**
 * Upper-cases the name first, so "ean13" sets barType to 10 just as "EAN13" does, and getBarType
 * then returns "EAN13". An unknown name matches none of the tests and leaves barType as it was. A
 * null argument throws NullPointerException at toUpperCase.
 */
public void setBarType(String t){
  t=t.toUpperCase();
  if(t.compareTo("BAR39")==0)         barType=0;
  if(t.compareTo("BAR39EXT")==0)      barType=1;
  if(t.compareTo("INTERLEAVED25")==0) barType=2;
  if(t.compareTo("CODE11")==0)        barType=3;
  if(t.compareTo("CODABAR")==0)       barType=4;
  if(t.compareTo("MSI")==0)           barType=5;
  if(t.compareTo("UPCA")==0)          barType=6;
  if(t.compareTo("IND25")==0)         barType=7;
  if(t.compareTo("MAT25")==0)         barType=8;
  if(t.compareTo("CODE93")==0)        barType=9;
  if(t.compareTo("EAN13")==0)         barType=10;
  if(t.compareTo("EAN8")==0)          barType=11;
  if(t.compareTo("UPCE")==0)          barType=12;
  if(t.compareTo("CODE128")==0)       barType=13;
  if(t.compareTo("CODE93EXT")==0)     barType=14;
  if(t.compareTo("POSTNET")==0)       barType=15;
}

public String getCode(){
  return code;
}

public void setCode(String c){
  code=c;
}

public boolean getaddCheckCharacter(){
	  return checkCharacter;
}

public void setaddCheckCharacter(boolean b){
	  checkCharacter=b;
}

public double getpostnetHeightTallBar(){
	  return postnetHeightTallBar;
}

public void setpostnetHeightTallBar(double d){
	  postnetHeightTallBar=d;
}

public double getpostnetHeightShortBar(){
	  return postnetHeightShortBar;
}

public void setpostnetHeightShortBar(double d){
	  postnetHeightShortBar=d;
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

public String getSuplement(){
	  return supplement;
}

public void setSuplement(String c){
	  supplement=c;
}


public boolean getguardBars(){
	  return guardBars;
}

public void setguardBars(boolean b){
	  guardBars=b;
}


public Color getbackColor(){
  return backColor;
}

public void setbackColor(Color c){
  backColor=c;
}

/**
 * Only a getter is given here, so the bean exposes codeText as read-only.
 */
public String getCodeText(){
  return codeText;
}

public int getresolution(){
  return resolution;
}

public void setresolution(int i){
  resolution=i;
}

public double getbarHeightCM(){
	  return barHeightCM;
}

public void setbarHeightCM(double d){
	  barHeightCM=d;
}

public Font gettextFont(){
  return textFont;
}

public void settextFont(Font f){
  textFont=f;
}

public Color getfontColor(){
  return fontColor;
}

public void setfontColor(Color c){
  fontColor=c;
}

public Color getbarColor(){
  return barColor;
}

public void setbarColor(Color c){
  barColor=c;
}

/**
 * The stored value is a single char, returned as a one-character string.
 */
public String getUPCESytem(){
  return ""+UPCESytem;
}

/**
 * Keeps only the first character, so "01" stores '0'. An empty string is ignored and the previous
 * value stays.
 */
public void setUPCESytem(String d){
  if(d.length()>0) UPCESytem=d.charAt(0);
}

public String getCODABARStartChar(){
  return ""+CODABARStartChar;
}

/**
 * Same rule as setUPCESytem: the first character only is kept, and empty input is ignored.
 */
public void setCODABARStartChar(String d){
  if(d.length()>0) CODABARStartChar=d.charAt(0);
}

public String getCODABARStopChar(){
  return ""+CODABARStopChar;
}

public void setCODABARStopChar(String d){
  if(d.length()>0)CODABARStopChar=d.charAt(0);
}

public boolean getUPCEANSupplement2(){
	  return UPCEANSupplement2;
}

public void setUPCEANSupplement2(boolean b){
	  UPCEANSupplement2=b;
}

public boolean getUPCEANSupplement5(){
	  return UPCEANSupplement5;
}

public void setUPCEANSupplement5(boolean b){
	  UPCEANSupplement5=b;
}

public String getCode128Set(){
  return ""+Code128Set;
}

public void setCode128Set(String d){
  // First character only, so "B" and "Bxyz" both store 'B'. An empty string leaves Code128Set
  // unchanged.
  if(d.length()>0)Code128Set=d.charAt(0);
}

/**
 * The property is named sizeX, but the getter and setter work on the inherited field X.
 */
public double getsizeX(){
	  return X;
}

public void setsizeX(double d){
	  X=d;
}

public double getN(){
	  return N;
}

public void setN(double d){
	  N=d;
}

public double getI(){
	  return I;
}

public void setI(double d){
	  I=d;
}

public double getH(){
	  return H;
}

public void setH(double d){
	  H=d;
}

public double getL(){
	  return L;
}

public void setL(double d){
	  L=d;
}

public int getrotate(){
	  return rotate;
}

public void setrotate(int i){
	  rotate=i;
}

public double getsupSeparationCM(){
	  return supSeparationCM;
}

public void setsupSeparationCM(double d){
	  supSeparationCM=d;
}

public double getsupHeight(){
	  return supHeight;
}

public void setsupHeight(double d){
	  supHeight=d;
}

/**
 * Returns a fixed identifier, the same for every instance whatever barType holds.
 */
public String getName() {

    return "RBarCode";
}

}
